/*
 * Callback contract for article-screen requests: one method per response kind, each getting the
 * raw JSON and message, while failures arrive through the inherited onResult.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Article.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface ArticleCallback extends ResultListener {
    void onArticleResponse(JsonObject response, String msg);

    void onBookmarkResponse(JsonObject response, String msg);

    void onRatingResponse(JsonObject response, String msg);

    void onCommentResponse(JsonObject response, String msg);
}
