/*
 * Opens the about screen from profile menu row 5 and checks its title and text. MainActivity's
 * mainSeparator must be hidden while that screen shows and visible again once Back leaves it.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileMenu;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Test
    public void showsTheAboutTextWithoutTheSeparatorUntilTheUserGoesBack() {
        TestBackend.start();
        MainActivity main = ProfileMenu.open(5);
        assertEquals(main.getString(R.string.about), ((TextView) main.findViewById(R.id.titleTv)).getText().toString());
        assertTrue(Screen.texts(main).contains(main.getString(R.string.aboutText)));
        assertEquals(View.GONE, main.findViewById(R.id.mainSeparator).getVisibility());
        main.onBackPressed();
        // Idling lets the back-stack pop run, so the separator is read only after the about screen
        // has gone.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mainSeparator).getVisibility());
    }
}
