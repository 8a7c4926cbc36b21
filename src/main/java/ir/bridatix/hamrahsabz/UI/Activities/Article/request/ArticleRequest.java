/*
 * Turns article-screen actions into server calls and routes their answers back. Each public method
 * stores the caller's callback and builds a ServiceContentApi call whose body is the
 * ContentDetailMS serialized with Gson. It wraps that call in an ApiResult tagged with a request
 * code and enqueues it with this object as listener. ServerRequest later calls onSuccess or
 * onError with that same ApiResult, and its code picks which callback method receives the JSON.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Article.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.ServiceContentApi;
import ir.bridatix.hamrahsabz.MasterPOJO.ContentDetailMS;
import ir.bridatix.hamrahsabz.UI.Activities.Article.presenter.ArticleCallback;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class ArticleRequest extends NoOpApiCallback {

    /**
     * Shared by all requests and overwritten by each call, so every response, including a late
     * one, goes to the callback passed most recently.
     */
    private ArticleCallback callback;

    public void requestContent(ContentDetailMS contentDetailMS, ArticleCallback callback) {
        this.callback = callback;
        ServerRequest serverRequest = new ServerRequest();
        // content by id shares request code 1 with the article detail request
        ApiResult<Call<ResponseBaseM>> apiResult = new ApiResult<>(
                1,
                ApiClient.getClient().create(ServiceContentApi.class) .getContentInOneServicePage("",new Gson().toJson(contentDetailMS)));
        // Enqueuing with this object as listener means the reply comes back through onSuccess or
        // onError below, not directly to the callback.
        serverRequest.enqueue(apiResult, this);
    }

    public void sendBookmark(ContentDetailMS contentDetailMS, ArticleCallback callback) {
        this.callback = callback;
        ServerRequest serverRequest = new ServerRequest();
        ApiResult<Call<ResponseBaseM>> apiResult = new ApiResult<>(
                2,
                ApiClient.getClient().create(ServiceContentApi.class).bookmarkVideo("",new Gson().toJson(contentDetailMS)));
        serverRequest.enqueue(apiResult, this);
    }

    public void sendRating(ContentDetailMS contentDetailMS, ArticleCallback callback) {
        this.callback = callback;
        ServerRequest serverRequest = new ServerRequest();
        ApiResult<Call<ResponseBaseM>> apiResult = new ApiResult<>(
                3,
                ApiClient.getClient().create(ServiceContentApi.class).setVideoRate("",new Gson().toJson(contentDetailMS)));
        serverRequest.enqueue(apiResult, this);
    }

    public void sendView(ContentDetailMS contentDetailMS, ArticleCallback callback){
        this.callback = callback;
        ServerRequest serverRequest = new ServerRequest();
        // Tagged with code 1 like requestContent, so a view response is delivered to
        // onArticleResponse and parsed as article detail.
        ApiResult<Call<ResponseBaseM>> apiResult = new ApiResult<>(
                1,
                ApiClient.getClient().create(ServiceContentApi.class).getServiceContentPage("",new Gson().toJson(contentDetailMS)));
        serverRequest.enqueue(apiResult, this);
    }

    public void sendComment(ContentDetailMS contentDetailMS, ArticleCallback callback) {
        this.callback = callback;
        ServerRequest serverRequest = new ServerRequest();
        ApiResult<Call<ResponseBaseM>> apiResult = new ApiResult<>(
                4,
                ApiClient.getClient().create(ServiceContentApi.class).setServiceComment("",new Gson().toJson(contentDetailMS)));
        serverRequest.enqueue(apiResult, this);
    }

    // request codes: 1 article, 2 bookmark, 3 rating, 4 comment
    @Override
    public void onSuccess(ApiResult result, JsonObject response, String msg) {
        // Codes outside 1 to 4 match no case and are dropped silently, so a new request type needs
        // both a code and a case here.
        switch (result.getCode()){
            case  1:
                 callback.onArticleResponse(response,msg);
                break;
            case  2 :
                callback.onBookmarkResponse(response,msg);
                break;
            case  3 :
                callback.onRatingResponse(response,msg);
                break;
            case  4 :
                callback.onCommentResponse(response,msg);
                break;
        }
    }

    @Override
    public void onError(ApiResult result, String msg) {
        // Failures are not split by code: any failed request, whatever its type, reaches the
        // callback's onResult.
        callback.onResult(result,msg);
    }

}
