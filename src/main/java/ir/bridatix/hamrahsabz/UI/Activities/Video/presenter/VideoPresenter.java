/*
 * Presenter between the video screen and VideoModel. Each public action checks connectivity,
 * builds a ContentDetailMS for the request, and passes it to the model with this presenter as the
 * callback. When the device is offline, it calls view.showLoading and sends nothing. Replies come
 * back through the callback methods, which read the JSON "Result" field or parse the whole object
 * and update the screen. The class implements the presenter-package VideoView callback interface
 * but holds the screen's VideoView, which has the same simple name, so the field type is fully
 * qualified.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Video.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentDetailMS;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.UI.Activities.Video.model.VideoModel;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

public class VideoPresenter implements VideoView {

    private Context context;
    private ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoView view;
    private VideoModel model;

    public VideoPresenter(Context context, ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoView view) {
        this.context = context;
        this.view = view;
        model = new VideoModel();
    }

    @Override
    public void onDetailResult(JsonObject jsonObject, String message) {
        // The whole reply object is parsed leniently into ServiceDetailM before it is shown.
        ServiceDetailM serviceDetail = new GsonBuilder()
                .setLenient().create().fromJson(jsonObject
                        .toString(), ServiceDetailM.class);
        view.showDetail(serviceDetail);
    }

    @Override
    public void onResult(ApiResult result, String error) {
        view.showMessage(error);
    }

    /**
     * Offline requests are not queued or retried; the user has to trigger the action again.
     */
    public void loadDetail(String serviceId) {
        if (NetworkUtils.getInstance().isConnected())
            model.fetchDetail(new ContentDetailMS(serviceId, ContentDetailMS.SERVICE), this);
        else
            view.showLoading();
    }

    public void rateVideo(String videoId, float rating) {
        if (NetworkUtils.getInstance().isConnected())
            model.submitRating(new ContentDetailMS(videoId, rating), this);
        else
            view.showLoading();
    }

    public void submitComment(String serviceId, String comment) {
        // An empty comment shows a prompt without checking the network; a null comment throws
        // NullPointerException from isEmpty.
        if (!comment.isEmpty())
            if (NetworkUtils.getInstance().isConnected())
                model.submitComment(new ContentDetailMS(serviceId, comment), this);
            else
                view.showLoading();
        else
            view.showMessage("لطفا ابتدا نظر خودرا بنویسید");
    }


    public void setFavorite(String videoId, boolean isFavorite) {
        if (NetworkUtils.getInstance().isConnected())
            model.submitBookmark(new ContentDetailMS(videoId, isFavorite), this);
        else
            view.showLoading();
    }

    /**
     * The reply comes back through onDetailResult, because fetchContent sends code 1.
     */
    public void loadContent(String videoId) {
        if (NetworkUtils.getInstance().isConnected())
            model.fetchContent(new ContentDetailMS(videoId, ContentDetailMS.VIDEO), this);
        else
            view.showLoading();
    }

    @Override
    public void onBookmarkResult(JsonObject jsonObject, String message) {
        // Only the exact string "ok" counts as success; any other Result leaves the bookmark icon
        // unchanged.
        if (jsonObject.get("Result").getAsString()
                .equals("ok")) {
            view.updateBookmarkIcon();
        }
    }

    @Override
    public void onRatingResult(JsonObject jsonObject, String message) {
        // A negative Result means the rating was not accepted, so the previous rating is restored;
        // otherwise Result is the new rating, for example 4.5 sets 4.5.
        if (jsonObject.get("Result").getAsFloat() < 0) {
            view.restoreRating();
        } else {
            view.setRating(jsonObject
                    .get("Result")
                    .getAsFloat());
        }
    }

    @Override
    public void onCommentResult(JsonObject jsonObject, String message) {
        // Result is read as a boolean: true shows the success text, and false shows the failure
        // text.
        if (jsonObject.get("Result").getAsBoolean()) {
            view.showError("نظر شما با موفقیت ثبت شد");
        } else {
            view.showMessage("متاسفانه نظر شما ثبت نگردید");
        }
    }

}
