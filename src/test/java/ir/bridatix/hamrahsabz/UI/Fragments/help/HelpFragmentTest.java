/*
 * Opens the help screen from profile menu row 6 and checks its title and the last URL given to its
 * web view. Robolectric's WebView shadow records loadUrl calls without fetching anything, so no
 * page has to be reachable.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.help;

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
public class HelpFragmentTest {

    @Test
    public void loadsTheHelpPageUnderItsTitle() {
        TestBackend.start();
        MainActivity main = ProfileMenu.open(6);
        assertEquals(main.getString(R.string.help), ((TextView) main.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("http://app-provider.example/mobile/help", shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
