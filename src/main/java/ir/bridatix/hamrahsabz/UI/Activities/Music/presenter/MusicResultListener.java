/*
 * Callback contract for music screen replies, with one method per kind of successful call and the
 * inherited onResult for errors; MusicRequest calls it on the listener it was last given.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Music.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface MusicResultListener extends ResultListener {
    void onDetailLoaded(JsonObject jsonObject, String message);
    void onBookmarkResult(JsonObject jsonObject, String message);
    void onRatingLoaded(JsonObject jsonObject, String message);

    void onCommentResult(JsonObject jsonObject, String message);
}
