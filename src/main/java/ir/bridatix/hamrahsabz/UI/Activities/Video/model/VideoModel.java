/*
 * Sends video and service requests to the server and routes each reply back to a VideoView by
 * request code. Each public method stores the caller's view, serializes the ContentDetailMS to
 * JSON with Gson, wraps the API call in an ApiResult tagged with a code, and enqueues it with this
 * model as the callback. onSuccess then picks the view method from that code, and every error goes
 * to view.onResult. The single view field is overwritten by each call, so replies to earlier
 * requests reach whichever view was passed last.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Video.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.ServiceContentApi;
import ir.bridatix.hamrahsabz.MasterPOJO.ContentDetailMS;
import ir.bridatix.hamrahsabz.UI.Activities.Video.presenter.VideoView;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class VideoModel extends NoOpApiCallback {

    private VideoView view;

    public void fetchDetail(ContentDetailMS requestMS, VideoView view) {
        this.view = view;
        // Code 1 marks a detail reply; the request body is requestMS serialized to JSON.
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(ServiceContentApi.class)
                .getServiceContentPage("", new Gson().toJson(requestMS))), this);
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject jsonObject, String message) {
        // Codes 1 to 4 match the four submit and fetch methods; any other code is silently
        // dropped.
        switch (result.getCode()) {
            case 1:
                view.onDetailResult(jsonObject, message);
                break;
            case 2:
                view.onBookmarkResult(jsonObject, message);
                break;
            case 3:
                view.onRatingResult(jsonObject, message);
                break;
            case 4:
                view.onCommentResult(jsonObject, message);
                break;
        }
    }

    @Override
    public void onError(ApiResult result, String error) {
        view.onResult(result, error);
    }

    /**
     * Uses code 1, the same code as fetchDetail, so onSuccess cannot tell the two replies apart.
     */
    public void fetchContent(ContentDetailMS requestMS, VideoView view) {
        this.view = view;
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(ServiceContentApi.class)
                .getContentInOneServicePage("", new Gson().toJson(requestMS))), this);
    }

    public void submitBookmark(ContentDetailMS requestMS, VideoView view) {
        this.view = view;
        // Each submit method sends its own code (bookmark 2, rating 3, comment 4), which selects
        // its callback in onSuccess.
        new ServerRequest().enqueue(new ApiResult<>(2, ApiClient.getClient().create(ServiceContentApi.class)
                .bookmarkVideo("", new Gson().toJson(requestMS))), this);
    }

    public void submitRating(ContentDetailMS requestMS, VideoView view) {
        this.view = view;
        new ServerRequest().enqueue(new ApiResult<>(3, ApiClient.getClient().create(ServiceContentApi.class)
                .setVideoRate("", new Gson().toJson(requestMS))), this);
    }

    public void submitComment(ContentDetailMS requestMS, VideoView view) {
        this.view = view;
        new ServerRequest().enqueue(new ApiResult<>(4, ApiClient.getClient().create(ServiceContentApi.class)
                .setServiceComment("", new Gson().toJson(requestMS))), this);
    }
}
