/*
 * Static helpers for Android screens, plus shared settings: the API base URL, three timeout values
 * of 5000 each, and text snippets. The methods hide the keyboard, open this app's system settings
 * page, swap the fragment in R.id.container, and guess from Build fields whether the device is an
 * emulator.
 */
package ir.bridatix.hamrahsabz.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ir.bridatix.hamrahsabz.R;

public class AndroidUtils {
    public static String apiBaseUrl = "http://ws.service.example/api/";

    public static long connectTimeout = 5000;
    public static long readTimeout = 5000;
    public static long writeTimeout = 5000;
    /**
     * U+200F is the Unicode right-to-left mark, used to set the direction of mixed text.
     */
    public static String rtlMark = "\u200f";
    public static String space = " ";

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, a new View stands in so that getWindowToken() has an object to be
        // called on.
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        if (inputManager != null)
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. NO_HISTORY and
     * EXCLUDE_FROM_RECENTS keep the settings screen off the back stack and out of recents.
     */
    public static void openAppSettings(Context context) {
        context.startActivity(new Intent()
                .setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse("package:" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS));
    }

    @SuppressWarnings("WeakerAccess")
    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        // The unnamed back-stack entry lets the back key undo the swap. commit() only schedules
        // the transaction, so the new fragment is not in place when this returns.
        activity.getSupportFragmentManager().beginTransaction().
                addToBackStack(null).
                replace(R.id.container, fragment).commit();
    }

    /**
     * Hands args to fragment.setArguments before running the same chain as replaceFragment, with R.id.container.
     * Keep the two chains alike.
     */
    public static void replaceFragmentWithArgs(FragmentActivity activity, Fragment fragment,Bundle args){
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().
                addToBackStack(null).
                replace(R.id.container, fragment).commit();
    }

    public static boolean isEmulator() {
        // Each stage returns true as soon as it matches, so the later Build fields are read only
        // when the earlier checks fail.
        boolean looksLikeEmulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion");
        if (looksLikeEmulator)
            return true;
        looksLikeEmulator = Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic");
        if (looksLikeEmulator)
            return true;
        return "google_sdk".equals(Build.PRODUCT);
    }

}
