package ir.bridatix.hamrahsabz.UI.Activities.Splash.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * Callbacks for the splash requests, each with the parsed result and raw response.
 */
public interface SplashCallback extends ResultListener {
    void onUpdateResult(JsonObject updateInfo,String response);

    void onRegisterResult(JsonObject registerResult,String response);

    void onGcmRegisterResult(JsonObject gcmRegisterResult,String response);
}
