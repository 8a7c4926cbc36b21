/*
 * Sends three one-off analytics events to both Answers and Firebase Analytics: registration,
 * verification and first install, each under a fixed name with a suffix. Registration and
 * verification carry the stored phone number. First install carries brand, model and SDK level,
 * and fires only while UserPrefs reports a first run. Each sink has its own try block, so a
 * failure in one still lets the other log it; a failure is logged as the same event name with a
 * failed marker.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import ir.bridatix.hamrahsabz.core.UserPrefs;

public class EventTracker {
    private static EventTracker instance;
    /**
     * Appended to every event name, so changing it starts new event names in both sinks.
     */
    private String suffix = "_961110";
    private String registeredEventName = "Registered_OTP_Agent_Sample_V_1" + suffix;
    private String verifiedEventName = "Verified_OTP_Agent_Sample_V_1" + suffix;
    private String freshInstallEventName = "Fresh_Install_Agent_Sample_V_1" + suffix;

    private EventTracker() {

    }

    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void trackRegistration(Context context) {
        try {
            Answers.getInstance().logCustom(new CustomEvent(registeredEventName)
                    .putCustomAttribute("mobile", UserPrefs.getInstance().getPhone()));
        } catch (Exception e) {
            // Answers puts a space before Failed, while the Firebase variant uses an underscore,
            // since Firebase event names allow only letters, digits and underscores.
            Answers.getInstance().logCustom(new CustomEvent(registeredEventName + " Failed"));
        }

        try {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", UserPrefs.getInstance().getPhone());
            FirebaseAnalytics.getInstance(context).logEvent(registeredEventName, bundle);
        } catch (Exception e) {
            FirebaseAnalytics.getInstance(context).logEvent(registeredEventName + "_Failed", new Bundle());
        }
    }

    public void trackVerification(Context context) {
        try {
            Answers.getInstance().logCustom(new CustomEvent(verifiedEventName)
                    .putCustomAttribute("mobile", UserPrefs.getInstance().getPhone()));
        } catch (Exception e) {
            Answers.getInstance().logCustom(new CustomEvent(verifiedEventName + " Failed"));
        }

        try {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", UserPrefs.getInstance().getPhone());
            FirebaseAnalytics.getInstance(context).logEvent(verifiedEventName, bundle);
        } catch (Exception e) {
            FirebaseAnalytics.getInstance(context).logEvent(verifiedEventName + "_Failed", new Bundle());
        }
    }

    /**
     * Package-private and called from AppController.onCreate, so it runs on every process start
     * but logs only while the first-run flag is set.
     */
    void trackFreshInstall(Context context) {
        if (UserPrefs.getInstance().isFirstRun()) {
            try {
                Answers.getInstance().logCustom(new CustomEvent(freshInstallEventName)
                        .putCustomAttribute("Brand_Model_Version", Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT));
                // First run is marked done after either sink logs without error. If both throw,
                // the flag stays set and the next launch tries again.
                UserPrefs.getInstance().markFirstRunDone();
            } catch (Exception e) {
                Answers.getInstance().logCustom(new CustomEvent(freshInstallEventName + " Failed"));
            }

            try {
                Bundle bundle = new Bundle();
                // Joins brand, model and SDK level with underscores, giving a value shaped like
                // BRAND_MODEL_28.
                bundle.putString("Brand_Model_Version", Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT);
                FirebaseAnalytics.getInstance(context).logEvent(freshInstallEventName, bundle);
                UserPrefs.getInstance().markFirstRunDone();
            } catch (Exception e) {
                FirebaseAnalytics.getInstance(context).logEvent(freshInstallEventName + "_Failed", new Bundle());
            }
        }
    }
}
