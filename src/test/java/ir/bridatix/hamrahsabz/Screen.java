/*
 * Helpers the UI tests share for looking at and moving through the running app under Robolectric.
 * texts() walks every window the window manager holds and collects visible text depth-first.
 * main() and tab() bring up MainActivity the way the splash does and switch tabs. waitFor() adds
 * simulated time to TestBackend's real-time polling, and registerDevice() resets the stored
 * identity and runs the splash once.
 */
package ir.bridatix.hamrahsabz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import ir.bridatix.hamrahsabz.UI.Activities.Splash.View.SplashView;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;
import ir.bridatix.hamrahsabz.core.UserPrefs;

/** What the user sees and waits for: the texts on screen, the main screen and its tabs, time passing, a device the splash registered. */
public final class Screen {
    private Screen() {
    }

    /** The visible texts (or hints) of every window on screen (activities, dialogs, alerts), in view order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View window : Shadow.<ShadowWindowManagerImpl>extract(activity.getWindowManager()).getViews()) {
            collect(window, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so its children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Empty text falls back to the hint, so an empty input still shows what it asks for; a
            // view with neither adds nothing.
            CharSequence text = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the TextView with this id. */
    public static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView, and a
        // NullPointerException if no such view exists.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** MainActivity as the splash starts it. */
    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();
    }

    /** MainActivity as the splash starts it, with the tab of this id pressed. */
    public static MainActivity tab(int id) {
        MainActivity main = main();
        main.findViewById(id).performClick();
        // Idling lets whatever the click posted to the main looper run before the caller looks at
        // the screen.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The screen MainActivity shows in its container. */
    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets time pass on the main looper (delayed tasks too) until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) {
        TestBackend.waitFor(() -> {
            // Each round advances the looper clock by 100 ms, so postDelayed work fires even
            // though the real wait is only the 20 ms sleep in TestBackend.waitFor.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** A fresh install passes the splash, which registers it with the backend; gives its device id. */
    public static String registerDevice() {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.getInstance().clear();
        // With the guid and push token emptied, the splash has no stored identity and must
        // register anew.
        UserPrefs.getInstance().setDeviceGuid("");
        UserPrefs.getInstance().setPushToken("");
        // Granted up front, so the splash does not stop to ask for them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(SplashView.class).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Consumed so that the test's own getNextStartedActivity calls do not see the splash's
        // hand-off.
        shadowOf(app).getNextStartedActivity();
        return UserPrefs.getInstance().getDeviceGuid();
    }
}
