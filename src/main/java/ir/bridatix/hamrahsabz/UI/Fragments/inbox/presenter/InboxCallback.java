/*
 * Callback contract for inbox replies: loaded messages, a clear result, and the inherited error
 * result.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.inbox.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface InboxCallback extends ResultListener {
    void onInboxLoaded(JsonObject response);

    void onClearResult(JsonObject response);
}
