/*
 * Exercises the app's two Firebase services by starting them directly with Robolectric: the token
 * service, and the messaging service given an Intent that carries push extras. Each test first
 * lets the splash register a fresh device with the stub backend. It then checks what the app
 * starts, which notification it posts, and what reached the stub, whose private devices and
 * deliveries collections are read by reflection. Backend effects arrive asynchronously, so they
 * are polled with Screen.waitFor, while started activities are checked at once.
 */
package ir.bridatix.hamrahsabz.FireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.google.firebase.iid.FirebaseInstanceId;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;

import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.core.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTokenRefreshRegistersWithTheBackend() throws Exception {
        String device = Screen.registerDevice();
        // One start command runs the token service the way a token refresh would.
        Robolectric.buildService(FCBIDService.class).create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, UserPrefs.getInstance().getPushToken());
        Map<String, ?> devices = backendState("devices");
        // The device entry is looked up by the id the splash stored, and its pushToken field is
        // compared once the registration call has landed.
        Screen.waitFor(() -> token.equals(state(devices.get(device), "pushToken")));
    }

    @Test
    public void eachSmsPushOpensTheComposerPostsItsOwnTapAndReportsDelivery() throws Exception {
        String device = Screen.registerDevice();
        push("3", "3", "عدد ۱ را پیامک کنید", "1");
        Intent composer = shadowOf(app).getNextStartedActivity();
        // The composer is addressed to sendNumber and prefilled with textBody, not with the
        // notification body.
        assertEquals("sms:3000100", composer.getDataString());
        assertEquals("1", composer.getStringExtra("sms_body"));
        Notification posted = notification();
        assertEquals("نکته‌ی روزانه با پیامک", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("1", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("sms_body"));

        // a later message of another type: its notification's tap carries its own body
        push("5", "5", "واژه‌ی «خاموش» را پیامک کنید", "خاموش");
        assertEquals("خاموش", shadowOf(app).getNextStartedActivity().getStringExtra("sms_body"));
        // Notification id 0 now holds the second message's notification; sending its tap must
        // start the composer with the second body.
        notification().contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals("sms:3000100", tapped.getDataString());
        assertEquals("خاموش", tapped.getStringExtra("sms_body"));
        Set<String> deliveries = backendState("deliveries");
        // Each delivery is recorded as the device id, a slash, then the ServerMessageId.
        Screen.waitFor(() -> deliveries.contains(device + "/3") && deliveries.contains(device + "/5"));
    }

    @Test
    public void anUpdatePushInstallsOnlyAWholeDownloadOfThisApp() throws Exception {
        Screen.registerDevice();
        // AsyncTasks run inline, so the download and the install check finish before pushUpdate
        // returns, and the next started activity can be read at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // as on a device, the public folders lie on the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        String download = TestBackend.start().baseUrl().replace("api/", "files/update.png");
        // a download that is not this app's package goes to no installer
        pushUpdate(download);
        assertNull(shadowOf(app).getNextStartedActivity());

        // this app's own package, signed with its certificates, goes to the installer
        PackageInfo update = new PackageInfo();
        update.packageName = app.getPackageName();
        update.signatures = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), update);
        pushUpdate(download);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(app).getNextStartedActivity().getAction());

        // a server that sends no length: the download that ends well is installed
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of 0 makes the server send the body chunked, without a Content-Length.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(new byte[] {1, 2, 3});
            exchange.close();
        });
        server.start();
        String unsized = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        pushUpdate(unsized);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(app).getNextStartedActivity().getAction());
        // the server gone, the download fails and the earlier file is not installed again
        server.stop(0);
        pushUpdate(unsized);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void pushUpdate(String url) {
        push(new Intent().putExtra("ServerMessageId", "8").putExtra("type", "8").putExtra("url", url));
    }

    private void push(String messageId, String type, String body, String textBody) {
        push(new Intent()
                .putExtra("ServerMessageId", messageId).putExtra("type", type).putExtra("title", "نکته‌ی روزانه با پیامک")
                .putExtra("body", body).putExtra("sendNumber", "3000100").putExtra("textBody", textBody));
    }

    private void push(Intent message) {
        // Flags 0 and start id 1, with create() first, as the system would do.
        Robolectric.buildService(FCBMessagingService.class, message).create().startCommand(0, 1);
    }

    private Notification notification() {
        // Reads only the notification under id 0; the second SMS test relies on the later push
        // having taken that id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> T backendState(String name) throws Exception {
        // start() hands back the already running stub, so this reads the same collections that the
        // app's requests fill.
        return (T) state(TestBackend.start(), name);
    }

    private static Object state(Object owner, String name) throws Exception {
        // getDeclaredField sees only fields declared on the owner's own class, so a name inherited
        // from a superclass throws NoSuchFieldException.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
