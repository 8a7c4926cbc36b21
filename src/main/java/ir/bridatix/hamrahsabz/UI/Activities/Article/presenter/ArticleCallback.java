package ir.bridatix.hamrahsabz.UI.Activities.Article.presenter;

import com.google.a.o;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface ArticleCallback extends ResultListener {
    void onArticleResponse(o response, String msg);

    void onLikeResponse(o response, String msg);

    void onRatingResponse(o response, String msg);

    void onCommentResponse(o response, String msg);
}
