package ir.bridatix.hamrahsabz.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import ir.bridatix.hamrahsabz.Utils.AppController;

/**
 * Lazy singleton over the private "UserConfig" preferences file. String getters default to "" and
 * flags to false.
 */
public class UserPrefs {

    private static UserPrefs instance;
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private UserPrefs() {
    }

    /**
     * Not synchronized. preferences and editor are assigned only here, so instance methods work
     * only on an object obtained from this call. One editor is kept and shared by every setter.
     */
    @SuppressLint("CommitPrefEdits")
    public static UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs();
            preferences = AppController.getInstance().getApplicationContext().getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return instance;
    }

    /**
     * Each setter applies at once. apply writes to disk asynchronously, while getters see the new
     * value immediately.
     */
    public void setToken(String token) {
        editor.putString(PrefKeys.tokenKey, token).apply();
    }
    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean(PrefKeys.loggedInKey, loggedIn).apply();
    }

    public String getToken() {
        return preferences.getString(PrefKeys.tokenKey, "");
    }

    public void setUserId(String id) {
        editor.putString(PrefKeys.userIdKey, id).apply();
    }
    public void setRemember(boolean remember) {
        editor.putBoolean(PrefKeys.rememberKey, remember).apply();
    }
    public String getUserId() {
        return preferences.getString(PrefKeys.userIdKey, "");
    }
    /**
     * The token type, which the login stores with setUserId.
     */
    public String getTokenType() {
        return getUserId();
    }
    public void setPhone(String phone) {
        editor.putString(PrefKeys.phoneKey, phone).apply();
    }
    public void setNotified(boolean notified) {
        editor.putBoolean(PrefKeys.notifiedKey, notified).apply();
    }
    public String getPhone() {
        return preferences.getString(PrefKeys.phoneKey, "");
    }
    public void setDeviceGuid(String deviceGuid) {
        editor.putString(PrefKeys.deviceGuidKey, deviceGuid).apply();
    }
    public void setVerified(boolean verified) {
        editor.putBoolean(PrefKeys.verifiedKey, verified).apply();
    }
    public String getDeviceGuid() {
        return preferences.getString(PrefKeys.deviceGuidKey, "");
    }

    public void setPushToken(String pushToken) {
        editor.putString(PrefKeys.pushTokenKey, pushToken).apply();
    }

    public String getPushToken() {
        return preferences.getString(PrefKeys.pushTokenKey, "");
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(PrefKeys.loggedInKey, false);
    }
    public boolean isRemember() {
        return preferences.getBoolean(PrefKeys.rememberKey, false);
    }
    public boolean isNotified() {
        return preferences.getBoolean(PrefKeys.notifiedKey, false);
    }
    public boolean isVerified() {
        return preferences.getBoolean(PrefKeys.verifiedKey, false);
    }

    /**
     * Defaults to true, so a fresh install reads as a first run until markFirstRunDone.
     */
    public boolean isFirstRun() {
        return preferences.getBoolean(PrefKeys.firstRunKey, true);
    }

    public void markFirstRunDone() {
        editor.putBoolean(PrefKeys.firstRunKey, false).apply();
    }

    /**
     * The device GUID, the push token and the first-run flag survive. Strings are set to "" rather
     * than removed, which reads the same as the getters' default. Each setter applies separately.
     */
    public void clear() {
        setToken("");
        setUserId("");
        setPhone("");
        setLoggedIn(false);
        setRemember(false);
        setNotified(false);
        setVerified(false);
    }
}
