package ir.bridatix.hamrahsabz.UI.Activities.Splash.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * Callbacks for the splash requests, each with the parsed result and the reply message.
 */
public interface SplashCallback extends ResultListener {
    void onUpdateResult(JsonObject updateInfo,String message);

    void onRegisterResult(JsonObject registerResult,String message);

    void onGcmRegisterResult(JsonObject gcmRegisterResult,String message);
}
