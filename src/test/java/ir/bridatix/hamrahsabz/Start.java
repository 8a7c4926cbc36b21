/*
 * Walks the app from its launcher intent to the login screen, one activity at a time, printing
 * what each screen shows. run() builds each activity from the intent the previous one started,
 * tears the previous one down, lets a second of looper time pass and prints the texts. next()
 * waits for the following in-app start and grants any permission the screen asks for in the
 * meantime. The walk ends at LoginView, and it fails through waitFor if a screen starts nothing
 * within ten seconds.
 */
package ir.bridatix.hamrahsabz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import ir.bridatix.hamrahsabz.UI.Activities.Login.View.LoginView;

/**
 * Starts the program here: the backend stand-in, then the app from its launcher as Android does
 * (the Application, then the launcher activity), on to the screen a new install lands on (login),
 * printing each screen it reaches. Run it with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** OkHttp's request log, kept quiet (and kept referenced, so the setting holds). */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void run() throws Exception {
        HTTP_LOG.setLevel(Level.WARNING);
        System.out.println("backend stand-in: " + TestBackend.start().baseUrl());
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> previous = null;
        while (true) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            if (previous != null) {
                // The old screen is torn down only once the new one is set up, the way one
                // activity hands over to the next.
                previous.pause().stop().destroy();
            }
            // One simulated second lets the screen's delayed posts run before its texts are read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            System.out.println("screen: " + intent.getComponent().getClassName());
            System.out.println("  shows: " + Screen.texts(screen.get()));
            if (screen.get() instanceof LoginView) {
                ShadowActivity.PermissionsRequest asked = shadowOf(screen.get()).getLastRequestedPermission();
                System.out.println("  asks for " + (asked == null ? "nothing" : Arrays.toString(asked.requestedPermissions)));
                return;
            }
            intent = next(screen.get());
            previous = screen;
        }
    }

    /** The next activity the screen starts; a permission it asks for is allowed, as a user would. */
    private Intent next(Activity screen) {
        ShadowActivity.PermissionsRequest handled = null;
        while (true) {
            Screen.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
            Intent started = shadowOf(app).getNextStartedActivity();
            // Only an activity of this app ends the wait; other starts, such as those with no
            // component, are dropped.
            if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                return started;
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            // Requests are compared by identity, so each one is answered once even if nothing new
            // starts for several rounds.
            if (asked != null && asked != handled) {
                System.out.println("  asks for " + Arrays.toString(asked.requestedPermissions) + ": allowed");
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Delivers the grant to the screen as Android does after the user agrees, with
                // every entry set to granted.
                screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                handled = asked;
            }
        }
    }
}
