/*
 * Issues the splash screen's network calls and reports their replies to a SplashCallback. Each
 * method stores the callback, builds a MainApi call and enqueues it inside an ApiResult tagged
 * with an integer code. The device and update bodies are serialized to JSON strings with Gson,
 * while the GCM body is passed as a GCMRegisterSM object. This object is the ServerRequest
 * callback, so onSuccess dispatches on the code and onError forwards every failure to onResult.
 * With a single listener field, the callback from the latest call receives all later replies.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Splash.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.FireBase.POJO.GCMRegisterSM;
import ir.bridatix.hamrahsabz.MasterPOJO.DeviceMS;
import ir.bridatix.hamrahsabz.MasterPOJO.UpdateMS;
import ir.bridatix.hamrahsabz.UI.Activities.Splash.presenter.SplashCallback;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;
import ir.bridatix.hamrahsabz.core.UserPrefs;

/**
 * Splash screen network api calls
 */

public class SplashRequest extends NoOpApiCallback {

    /**
     * Replaced on each call, so onSuccess and onError report to whichever callback was passed
     * last.
     */
    private SplashCallback listener;


    public void registerDevice(DeviceMS device, SplashCallback splashCallback) {
        listener = splashCallback;
        // Code 2 sends the reply to onRegisterResult.
        new ServerRequest().enqueue(new ApiResult<>(2, ApiClient.getClient().create(MainApi.class).registerSubscriber("", new Gson().toJson(device))), this);
    }
    public void checkUpdate(UpdateMS updateMS, SplashCallback splashCallback) {
        listener = splashCallback;
        // Code 1 sends the reply to onUpdateResult.
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).checkForUpdate("", new Gson().toJson(updateMS))), this);
    }

    public void registerGcm(SplashCallback splashCallback) {
        listener = splashCallback;
        // Sends the push token stored in UserPrefs at the moment of the call.
        new ServerRequest().enqueue(new ApiResult<>(3, ApiClient.getClient().create(MainApi.class).registerGcm(new GCMRegisterSM(UserPrefs.getInstance().getPushToken()))), this);
    }

    @Override
    public void onSuccess(ApiResult apiResult, JsonObject jsonObject, String message) {
            // Codes: 1 update check, 2 device registration, 3 GCM registration. Unknown codes are
            // ignored.
            switch (apiResult.getCode()) {
                case 1:
                    listener.onUpdateResult(jsonObject,message);
                    break;
                case 2:
                    listener.onRegisterResult(jsonObject,message);
                    break;
                case 3:
                    listener.onGcmRegisterResult(jsonObject, message);
                    break;

                default:
                    break;
            }

    }

    @Override
    public void onError(ApiResult apiResult, String errorMessage) {
        // Failures of all three calls reach the same onResult, with no dispatch on the code.
        listener.onResult(apiResult, errorMessage);
    }



}
