/*
 * Application subclass that exposes the running instance through getInstance. It sets up the app's
 * singletons, analytics, crash reporting, font override and push notifications once, at process
 * start.
 */
package ir.bridatix.hamrahsabz.Utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;
import ir.bridatix.hamrahsabz.Utils.analytics.Analytics;
import ir.bridatix.hamrahsabz.core.UserPrefs;

public class AppController extends android.support.multidex.MultiDexApplication {
    private static AppController instance;

    public synchronized static AppController getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else because FontManager's override below reads the application
        // context through getInstance, as do NetworkUtils and ScreenInfo when they are used.
        instance = this;

        UserPrefs.getInstance();
        NetworkUtils.getInstance();
        FirebaseAnalytics.getInstance(getApplicationContext());
        FontManager.getInstance().overrideMonospaceFont(FontManager.PERSIAN_FONT_PATH);
        Fabric.with(this, new com.crashlytics.android.Crashlytics());
        EventTracker.getInstance().trackFreshInstall(getApplicationContext());
        new Analytics();

        OneSignal.startInit(this)
                .init();
    }
}
