/*
 * Tests bottom navigation in MainActivity. It must open on the home screen with the home item
 * selected, and each tab click must show its fragment while the back stack holds exactly one
 * entry. From a tab, Back must return home and reselect the home item; Back on home must finish
 * the activity.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.View;

import static ir.bridatix.hamrahsabz.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps.BmiFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.view.HomeFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.results.SearchFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.view.ServiceFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsScreenAndBackReturnsHomeThenLeaves() {
        TestBackend.start();
        MainActivity main = Screen.main();
        BottomNavigationView tabs = main.findViewById(R.id.navBar);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.id.home, tabs.getSelectedItemId());

        // Home is clicked last and the count must still be 1, so after five switches, home
        // included, the back stack never grows past one entry or drops to zero.
        int[] ids = {R.id.category, R.id.search, R.id.bmi, R.id.profile, R.id.home};
        Class<?>[] screens = {ServiceFragment.class, SearchFragment.class, BmiFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i], shown(main).getClass());
            assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        }

        main.findViewById(R.id.bmi).performClick();
        ShadowLooper.idleMainLooper();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.id.home, tabs.getSelectedItemId());
        assertFalse(main.isFinishing());
        // A second Back, now on home, must finish the activity instead of navigating; no idle is
        // needed because finish sets isFinishing at once.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
