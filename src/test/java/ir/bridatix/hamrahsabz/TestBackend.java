/*
 * Holds one BackendStub for the whole test class loader and points AndroidUtils.apiBaseUrl at it
 * before any test sends a request; its waitFor is the polling loop the other helpers build on.
 */
package ir.bridatix.hamrahsabz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;

import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.stub.BackendStub;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Starts the backend stand-in once per test class loader, points the app at it, and waits for
 * the app's replies the way a device delivers them: on the main looper.
 */
public final class TestBackend {
    private static BackendStub backend;

    private TestBackend() {
    }

    /**
     * Synchronized so that parallel first callers cannot start two stubs; port 0 lets the system
     * choose a free port.
     */
    public static synchronized BackendStub start() {
        if (backend == null) {
            try {
                backend = BackendStub.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            AndroidUtils.apiBaseUrl = backend.baseUrl();
            onDevicePlatform();
        }
        return backend;
    }

    /**
     * Retrofit answers on the main thread when it finds itself on Android's VM; OkHttp keeps its
     * plain JVM platform.
     */
    private static void onDevicePlatform() {
        // Building the client first settles OkHttp's platform while the VM name is still the real
        // one.
        new OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new Retrofit.Builder();
        } finally {
            // Restored in finally, so the changed property never outlives the Retrofit setup, even
            // if it throws.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Idles the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                // The real sleep gives network threads time to deliver their replies before the
                // looper is idled again.
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("the app got no reply in time");
    }
}
