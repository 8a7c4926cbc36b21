/*
 * Sends the music screen's network calls through ServerRequest and routes each reply back to a
 * MusicResultListener. Each public request stores the listener, serializes the ContentDetailMS to
 * a JSON string with Gson, and wraps the API call in an ApiResult tagged with an integer code.
 * This object is the callback, so onSuccess dispatches on that code and onError forwards to
 * onResult. Because there is only one listener field, a later request replaces the listener for
 * any reply still pending.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Music.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.ServiceContentApi;
import ir.bridatix.hamrahsabz.MasterPOJO.ContentDetailMS;
import ir.bridatix.hamrahsabz.UI.Activities.Music.presenter.MusicResultListener;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class MusicRequest extends NoOpApiCallback {

    /**
     * Each request method sets this before enqueuing, and both onSuccess and onError report to it,
     * so a request has to be made before either callback can run.
     */
    private MusicResultListener listener;

    public MusicRequest() {
    }

    @Override
    public void onSuccess(ApiResult apiResult, JsonObject jsonObject, String message) {
        // Codes: 1 detail and summary, 2 bookmark submit, 3 rating, 4 comment. Any other code is ignored.
        switch (apiResult.getCode()) {
            case 1:
                listener.onDetailLoaded(jsonObject, message);
                break;
            case 2:
                listener.onBookmarkResult(jsonObject, message);
                break;
            case 3:
                listener.onRatingLoaded(jsonObject, message);
                break;
            case 4:
                listener.onCommentResult(jsonObject, message);
                break;

        }

    }


    @Override
    public void onError(ApiResult apiResult, String errorMessage) {
        listener.onResult(apiResult, errorMessage);
    }

    public void requestDetail(ContentDetailMS detailM,MusicResultListener listener) {

        this.listener = listener;
        // Code 1 makes onSuccess route the reply to onDetailLoaded.
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(ServiceContentApi.class).getServiceContentPage("", new Gson().toJson(detailM))), this);
    }

    public void requestSummary(ContentDetailMS detailM, MusicResultListener listener) {

        this.listener = listener;
        // This also uses code 1, so summary replies reach the same onDetailLoaded handler as
        // detail replies.
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(ServiceContentApi.class).getContentInOneServicePage("", new Gson().toJson(detailM))), this);
    }

    public void submitBookmark(ContentDetailMS detailM, MusicResultListener listener) {

        this.listener = listener;
        // Code 2 routes the reply to onBookmarkResult.
        new ServerRequest().enqueue(new ApiResult<>(2, ApiClient.getClient().create(ServiceContentApi.class).bookmarkVideo("", new Gson().toJson(detailM))), this);
    }

    public void submitComment(ContentDetailMS detailM, MusicResultListener listener) {

        this.listener = listener;
        // Code 4 routes the reply to onCommentResult.
        new ServerRequest().enqueue(new ApiResult<>(4, ApiClient.getClient().create(ServiceContentApi.class).setServiceComment("", new Gson().toJson(detailM))), this);
    }


}
