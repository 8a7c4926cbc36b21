/*
 * Checks four things about startup: the application Robolectric starts from the manifest is
 * AppController, it registers itself as the shared instance, its bundled font loads, and startup
 * has already recorded the first run.
 */
package ir.bridatix.hamrahsabz;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.bridatix.hamrahsabz.Utils.AppController;
import ir.bridatix.hamrahsabz.core.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromTheManifestStartsWithItsFontAndPrefs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppController);
        // getInstance must return the very object Android created, not a new one.
        assertSame(RuntimeEnvironment.getApplication(), AppController.getInstance());
        assertNotNull(Typeface.createFromAsset(AppController.getInstance().getAssets(), "fonts/iran_sans.ttf"));
        // the fresh install was tracked once, and the prefs remember it
        assertFalse(UserPrefs.getInstance().isFirstRun());
    }
}
