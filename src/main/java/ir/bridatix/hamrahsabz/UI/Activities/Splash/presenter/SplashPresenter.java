/*
 * Runs the splash-screen network steps: an update check, device registration and, after
 * registration, an optional GCM registration. Each step starts only when NetworkUtils reports a
 * connection; otherwise the view is told to show loading. The presenter hands itself to
 * SplashRequest as the callback, so each reply comes back into one of its result methods. Those
 * methods write shared values into Session and UserPrefs and then tell the view whether to
 * continue, open a URL or show a message.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Splash.presenter;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.MasterPOJO.DeviceMS;
import ir.bridatix.hamrahsabz.MasterPOJO.GUIDM;
import ir.bridatix.hamrahsabz.MasterPOJO.UpdateMS;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Splash.View.SplashContract;
import ir.bridatix.hamrahsabz.UI.Activities.Splash.request.SplashRequest;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.core.Session;
import ir.bridatix.hamrahsabz.core.UserPrefs;

/**
 * Splash presenter. It is its own callback for the update check, device and GCM registration
 * requests, and reports each result to the view.
 */
public class SplashPresenter implements SplashCallback {

    /**
     * Used for string resources and for looking up the telephony service during registration.
     */
    private Context context;
    private SplashContract view;
    private SplashRequest repository;

    public SplashPresenter(Context context, SplashContract view) {
        this.context = context;
        this.view = view;
        // Each presenter owns its own SplashRequest, and every request passes this presenter back
        // as its callback.
        repository = new SplashRequest();
    }

    public void requestUpdate() {
        if (NetworkUtils.getInstance().isConnected()) {
            repository.checkUpdate(new UpdateMS(), this);
        } else {
            view.showLoading();
        }
    }

    @Override
    public void onUpdateResult(JsonObject result, String message) {
        // Session.buyVisible is overwritten on every update reply. marketDescription is only
        // written when buying is hidden and the field is not JSON null; otherwise it keeps its
        // earlier value.
        Session.buyVisible = result.get("IsByVisible").getAsBoolean();
        if (!Session.buyVisible && !result.get("MarKetDescription").isJsonNull()) {
            Session.marketDescription = result.get("MarKetDescription").getAsString();
        }
        // A version below 1 always shows the update message. A forced update then opens
        // FileAddress, and onUpdateChecked is not called, so the view does not move on.
        if (result.get("version").getAsInt() < 1) {
            view.showError(context.getString(R.string.updateApp));
            if (result.get("IsForced").getAsBoolean()) {
                view.openUrl(result.get("FileAddress").getAsString());
            } else {
                view.onUpdateChecked();
            }
        } else
            view.onUpdateChecked();
    }

    @Override
    public void onResult(ApiResult result, String message) {
        // Generic results only forward the reply message; the ApiResult itself is not read.
        view.showMessage(message);
    }

    /**
     *
     * @param testMode when set, the device is registered with an empty device id
     */
    public void registerDevice(boolean testMode) {
        if (NetworkUtils.getInstance().isConnected()) {
            // Starts empty so test mode sends an empty id. Otherwise it is the TelephonyManager
            // device id, or null when the telephony service is unavailable.
            String imei = "";
            if(!testMode)
                imei = context.getSystemService(Context.TELEPHONY_SERVICE) != null
                        ? ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId() : null;
            // The user name is the fixed "testUser"; all other fields come from android.os.Build.
            repository.registerDevice(new DeviceMS("testUser", imei, Build.BRAND, Build.DEVICE, Build.MODEL, Build.PRODUCT, String.valueOf(Build.VERSION.SDK_INT), Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL), this);
        } else {
            view.showLoading();
        }
    }

    @Override
    public void onRegisterResult(JsonObject result, String message) {
        try {
            // The JsonObject is turned back into text and parsed leniently into GUIDM. A failure
            // here or in the pref writes below ends in the catch, which shows the try-again
            // message.
            GUIDM guidm = new GsonBuilder().setLenient().create().fromJson(result.toString(), GUIDM.class);
            UserPrefs.getInstance().setDeviceGuid(guidm.getDeviceGUID());
            Session.sendNumber = guidm.getSendNumber();
            // GCM registration follows only when a push token is already stored; with an empty
            // push token the view navigates straight on.
            if (!UserPrefs.getInstance().getPushToken().isEmpty()) {
                if (NetworkUtils.getInstance().isConnected()) {
                    repository.registerGcm(this);
                } else {
                    view.showLoading();
                }
            } else {
                view.onNavigateRequested();
            }
        } catch (Exception e) {
            view.showMessage(context.getString(R.string.tryAgain));
        }
    }

    @Override
    public void onGcmRegisterResult(JsonObject result, String message) {
        // The view navigates only when IsSuccess is true; a false reply leaves the view where it
        // is and shows nothing.
        if (result.get("IsSuccess").getAsBoolean()) {
            view.onNavigateRequested();
        }
    }
}
