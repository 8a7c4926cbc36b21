/*
 * Makes the same check as the help test, but for profile menu row 4: the policy title and the URL
 * its web view was last asked to load. The expected host differs from the help page's, so each
 * screen's address is checked on its own.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileMenu;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    @Test
    public void loadsThePolicyPageUnderItsTitle() {
        TestBackend.start();
        MainActivity main = ProfileMenu.open(4);
        assertEquals(main.getString(R.string.policy), ((TextView) main.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("http://app-portal.example/mobile/policy", shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
