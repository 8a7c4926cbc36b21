/*
 * Callbacks a login presenter receives for the send-code and verify-code replies, in addition to
 * ResultListener.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Login.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface LoginContract extends ResultListener {
    void onSendCodeResponse(JsonObject response, String message);

    void onLoginResponse(JsonObject response, String message);
}
