/*
 * Singleton around the private "UserConfig" SharedPreferences, with typed getters and setters
 * whose keys come from PrefKeys. getInstance() opens the preferences and a shared Editor into
 * static fields, so it must be called before any other method. Setters call apply(), which updates
 * the in-memory values at once and writes to disk later. Unset strings read as "", reminders read
 * as false, and the first-run flag reads as true.
 */
package ir.bridatix.hamrahsabz.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import ir.bridatix.hamrahsabz.Utils.AppController;

public class UserPrefs {

    private static UserPrefs instance;
    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    private UserPrefs() {
    }

    @SuppressLint("CommitPrefEdits")
    public static UserPrefs getInstance() {
        if (instance == null) {
            instance = new UserPrefs();
            preferences = AppController.getInstance().getApplicationContext().getSharedPreferences("UserConfig", Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return instance;
    }

    public void setToken(String token) {
        editor.putString(PrefKeys.tokenKey, token).apply();
    }
    public void setWaterReminderOn(boolean on) {
        editor.putBoolean(PrefKeys.waterReminderKey, on).apply();
    }

    public String getToken() {
        return preferences.getString(PrefKeys.tokenKey, "");
    }

    public void setUserId(String id) {
        editor.putString(PrefKeys.userIdKey, id).apply();
    }
    public void setWeightReminderOn(boolean on) {
        editor.putBoolean(PrefKeys.weightReminderKey, on).apply();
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
    public void setExerciseReminderOn(boolean on) {
        editor.putBoolean(PrefKeys.exerciseReminderKey, on).apply();
    }
    public String getPhone() {
        return preferences.getString(PrefKeys.phoneKey, "");
    }
    public void setDeviceGuid(String deviceGuid) {
        editor.putString(PrefKeys.deviceGuidKey, deviceGuid).apply();
    }
    public void setRelaxReminderOn(boolean on) {
        editor.putBoolean(PrefKeys.relaxReminderKey, on).apply();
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

    public boolean isWaterReminderOn() {
        return preferences.getBoolean(PrefKeys.waterReminderKey, false);
    }
    public boolean isWeightReminderOn() {
        return preferences.getBoolean(PrefKeys.weightReminderKey, false);
    }
    public boolean isExerciseReminderOn() {
        return preferences.getBoolean(PrefKeys.exerciseReminderKey, false);
    }
    public boolean isRelaxReminderOn() {
        return preferences.getBoolean(PrefKeys.relaxReminderKey, false);
    }

    /**
     * Defaults to true, so a fresh install reports a first run until markFirstRunDone() stores
     * false.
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
        setWaterReminderOn(false);
        setWeightReminderOn(false);
        setExerciseReminderOn(false);
        setRelaxReminderOn(false);
    }
}
