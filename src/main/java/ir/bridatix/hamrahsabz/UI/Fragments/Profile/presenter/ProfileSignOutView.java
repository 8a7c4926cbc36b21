/*
 * Callback the sign-out model uses for successful replies, plus ResultListener's error path.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface ProfileSignOutView extends ResultListener {
    void onSignOutResponse(JsonObject response, String resultMessage);
}
