/*
 * Callbacks VideoModel uses to return replies, one for each request code 1 to 4; errors arrive
 * through the inherited ResultListener.onResult.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Video.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface VideoView extends ResultListener {
    void onDetailResult(JsonObject jsonObject, String message);

    void onBookmarkResult(JsonObject jsonObject, String message);

    void onRatingResult(JsonObject jsonObject, String message);

    void onCommentResult(JsonObject jsonObject, String message);
}
