/*
 * Connects the article screen to its network layer. Each send or load method checks connectivity,
 * wraps the id and value in a ContentDetailMS, and hands it to the shared ArticleRequest with this
 * presenter as callback. The request routes the answer back to the matching on…Response method,
 * which reads the "Result" field or parses the whole object and updates the ArticleView. Any
 * failed request ends in onResult, which shows its message.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Article.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentDetailMS;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleView;
import ir.bridatix.hamrahsabz.UI.Activities.Article.request.ArticleRequest;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

public class ArticlePresenter implements ArticleCallback{
    private Context context;
    private ArticleView view;
    private ArticleRequest request;

    public ArticlePresenter(Context context, ArticleView view) {
        this.context = context;
        this.view = view;
        this.request = new ArticleRequest();
    }

    @Override
    public void onArticleResponse(JsonObject response, String msg) {
        // Lenient Gson parses the raw JSON text into ServiceDetailM. sendView replies also land
        // here, because they share request code 1.
        ServiceDetailM serviceDetailMS = new GsonBuilder().setLenient().create()
                .fromJson(response.toString(), ServiceDetailM.class);
        view.showDetail(serviceDetailMS);
    }

    @Override
    public void onResult(ApiResult result, String msg) {
        view.showMessage(msg);
    }

    public void sendView(String id){
        // When offline, no request is sent and the view only gets showLoading. Every send and load
        // method here takes this same branch.
        if (NetworkUtils.getInstance().isConnected()){
            request.sendView(new ContentDetailMS(id,ContentDetailMS.SERVICE),this);
        }else {
            view.showLoading();
        }
    }

    public void sendRating(String id,float rate){
        if (NetworkUtils.getInstance().isConnected()){
            request.sendRating(new ContentDetailMS(id,rate),this);
        }else {
            view.showLoading();
        }
    }

    public void sendBookmark(String id,boolean bookmark){
        if (NetworkUtils.getInstance().isConnected()){
            request.sendBookmark(new ContentDetailMS(id,bookmark),this);
        }else {
            view.showLoading();
        }
    }

    public void sendComment(String id,String comment){
        // A null comment throws here. An empty one never reaches the network check and shows a
        // prompt instead.
        if (!comment.isEmpty()){
            if (NetworkUtils.getInstance().isConnected()){
                request.sendComment(new ContentDetailMS(id,comment),this);
            }else {
                view.showLoading();
            }
        }else {
            view.showMessage("لطفا ابتدا نظر خودرا بنویسید");
        }

    }

    public void loadContent(String id){
        if (NetworkUtils.getInstance().isConnected()){
            request.requestContent(new ContentDetailMS(id,ContentDetailMS.ARTICLE),this);
        }else {
            view.showLoading();
        }
    }

    @Override
    public void onBookmarkResponse(JsonObject response, String msg) {
        // Only the exact string "ok" updates the icon; any other Result leaves it unchanged.
        if (response.get("Result").getAsString().equals("ok")) {
            view.updateBookmarkIcon();
        }
    }

    @Override
    public void onRatingResponse(JsonObject response, String msg) {
        // A negative Result restores the previous rating, otherwise the value is shown. For
        // example, 4.5 goes to setRating(4.5), while -1 goes to restoreRating.
        if (response.get("Result").getAsFloat() < 0){
            view.restoreRating();
        }else {
            view.setRating(response.get("Result").getAsFloat());
        }
    }

    @Override
    public void onCommentResponse(JsonObject response, String msg) {
        // Result is read with Gson's getAsBoolean, so a non-boolean value such as the number 1
        // reads as false and takes the second branch.
        if (response.get("Result").getAsBoolean()){
            view.showError("نظر شما با موفقیت ثبت شد");
        }else {
            view.showMessage("متاسفانه نظر شما ثبت نگردید");
        }
    }
}
