/*
 * Presenter for the music screen that checks connectivity, hands each request to a MusicRequest
 * with itself as the listener, and turns the JSON replies into calls on MusicView. Outgoing calls
 * go from loadDetail, loadSummary, submitBookmark or submitComment into the request object.
 * Replies come back through the MusicResultListener methods, which either read the "Result" field
 * or map the whole object with Gson. When the network is down, each load or submit method calls
 * showLoading instead of sending anything.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Music.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentDetailMS;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicView;
import ir.bridatix.hamrahsabz.UI.Activities.Music.request.MusicRequest;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

public class MusicPresenter implements MusicResultListener {

    /**
     * One request object is reused for every call, and the listener it keeps is always this
     * presenter.
     */
    private MusicRequest request;
    private MusicView view;
    private Context context;

    public MusicPresenter(Context context, MusicView view) {

        this.context = context;
        this.view = view;
        request = new MusicRequest();
    }


    /**
     * Lenient parsing accepts loosely formed JSON. Summary replies arrive here too, because
     * MusicRequest sends them with the same code as detail requests.
     */
    @Override
    public void onDetailLoaded(JsonObject jsonObject, String message) {
        // parse the response into a ServiceDetailM
        ServiceDetailM serviceDetail = new GsonBuilder().setLenient().create().fromJson(jsonObject.toString(), ServiceDetailM.class);
        view.showDetail(serviceDetail);
    }

    @Override
    public void onResult(ApiResult apiResult, String errorMessage) {
        view.showMessage(errorMessage);
    }

    @Override
    public void onBookmarkResult(JsonObject jsonObject, String message) {
        // Only the exact string "ok" in the "Result" field counts as success; any other value
        // leaves the icon as it is.
        if (jsonObject.get("Result").getAsString().equals("ok")) {
            view.updateBookmarkIcon();
        }

    }

    public void loadDetail(String serviceCode) {

        if (NetworkUtils.getInstance().isConnected()) {
            // The second argument selects the request kind: SERVICE here, and 3 in loadSummary.
            request.requestDetail(new ContentDetailMS(serviceCode, ContentDetailMS.SERVICE), this);
        } else {
            view.showLoading();
        }

    }


    public void loadSummary(String contentId) {

        if (NetworkUtils.getInstance().isConnected()) {
            // The reply to this call is handled by onDetailLoaded, because requestSummary tags it
            // with code 1 like requestDetail.
            request.requestSummary(new ContentDetailMS(contentId, 3), this);
        } else {
            view.showLoading();
        }


    }


    public void submitBookmark(String contentId, boolean bookmark) {

        if (NetworkUtils.getInstance().isConnected()) {
            request.submitBookmark(new ContentDetailMS(contentId,bookmark), this);
        } else {
            view.showLoading();
        }


    }


    @Override
    public void onRatingLoaded(JsonObject jsonObject, String message) {
        // A negative "Result" only clears the loading state. Zero or more, for example 3.5, is
        // passed to setRating.
        if (jsonObject.get("Result").getAsFloat() < 0) {
            view.hideLoading();
        } else {
            view.setRating(jsonObject.get("Result").getAsFloat());
        }
    }

    public void submitComment(String serviceCode,String comment) {


        // An empty comment never reaches the network check. A comment of only spaces is not empty,
        // so it is sent.
        if (!comment.isEmpty()) {
            if (NetworkUtils.getInstance().isConnected()) {
                request.submitComment(new ContentDetailMS(serviceCode,comment), this);
            } else {
                view.showLoading();
            }
        } else {
            view.showMessage("لطفا ابتدا نظر خودرا بنویسید");
        }


    }

    @Override
    public void onCommentResult(JsonObject jsonObject, String message) {
        // The "Result" field is read as a boolean to choose between the success and failure
        // messages.
        if (jsonObject.get("Result").getAsBoolean()) {
            view.showError("نظر شما با موفقیت ثبت شد");
        } else {
            view.showMessage("متاسفانه نظر شما ثبت نگردید");
        }
    }
}
