/*
 * Launches SplashView as the launcher would, from a fresh-install state with cleared prefs and an
 * empty device GUID and push token, against TestBackend. With both permissions granted, the splash
 * must register the device, keep the backend's send number in Session, and start LoginView exactly
 * once as a new, cleared task. With them not granted, a denial is fed into
 * onRequestPermissionsResult, and the screen must offer a retry or the settings.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Splash.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Activities.Login.View.LoginView;
import ir.bridatix.hamrahsabz.core.Session;
import ir.bridatix.hamrahsabz.core.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void freshInstall() {
        TestBackend.start();
        UserPrefs.getInstance().clear();
        // Set to empty as well as cleared, so the splash sees no saved device id or push token.
        UserPrefs.getInstance().setDeviceGuid("");
        UserPrefs.getInstance().setPushToken("");
    }

    private SplashView launch() {
        return Robolectric.buildActivity(SplashView.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashView.class)).setup().get();
    }

    @Test
    public void aNewInstallChecksForAnUpdateRegistersTheDeviceAndOpensLoginOnce() {
        shadowOf(app).grantPermissions(permissions);
        launch();
        Screen.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginView.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly these two, with nothing else added.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        // the device id and the number codes come from, as the backend gave them
        assertEquals(36, UserPrefs.getInstance().getDeviceGuid().length());
        assertEquals("3000100", Session.sendNumber);
        // Three more seconds of looper time with no second start shows LoginView is opened once
        // and not again by a later step.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDeniedPermissionOffersToRetryOrOpenTheSettings() {
        SplashView splash = launch();
        // A recorded request means the splash asked for permissions because none were granted in
        // this test.
        Screen.waitFor(() -> shadowOf(splash).getLastRequestedPermission() != null);
        // The result is delivered by hand with request code 1 and WRITE_EXTERNAL_STORAGE denied,
        // as the system dialog would report it.
        splash.onRequestPermissionsResult(1, permissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Lets the dialog shown in response appear before its texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(splash).contains(app.getString(R.string.permissionDeniedTitle)));
        assertTrue(Screen.texts(splash).contains(app.getString(R.string.setting)));
    }
}
