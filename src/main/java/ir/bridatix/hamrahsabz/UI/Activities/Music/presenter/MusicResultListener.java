package ir.bridatix.hamrahsabz.UI.Activities.Music.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * One callback per request outcome. Failures arrive through onResult from ResultListener.
 */
public interface MusicResultListener extends ResultListener {
    void onDetailLoaded(o jsonObject, String errorMessage);
    void onSubmitSucceeded(o jsonObject, String errorMessage);
    void onRatingLoaded(o jsonObject, String errorMessage);

    void onCommentResult(o jsonObject, String errorMessage);
}
