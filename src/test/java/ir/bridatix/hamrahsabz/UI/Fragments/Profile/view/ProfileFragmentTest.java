/*
 * Drives the profile tab's menu list end to end. Each of the first seven rows must open its
 * screen, and Back must bring the profile screen back. Row 7 must launch a share chooser, and row
 * 8 must sign out, start the login activity in a fresh task and empty the stored token. Rows are
 * reached through ProfileMenu.row, which scrolls before clicking. The main looper is idled after
 * each click so fragment transactions have run before the shown screen is checked.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileMenu.row;
import static ir.bridatix.hamrahsabz.Screen.shown;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Activities.Login.View.LoginView;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view.BookmarkFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Views.ReminderFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.view.SupportFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;
import ir.bridatix.hamrahsabz.UI.Fragments.about.AboutFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.help.HelpFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.inbox.InboxFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.policy.PolicyFragment;
import ir.bridatix.hamrahsabz.core.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theMenuOpensItsScreensSharesTheAppAndSignsOutToLogin() {
        Screen.registerDevice();
        // A non-empty token makes the user signed in; the last assertion checks that signing out
        // resets it to the empty string.
        UserPrefs.getInstance().setToken("signed-in");
        MainActivity main = Screen.tab(R.id.profile);

        // The array's order must match menu rows 0 to 6, because the loop pairs each row index
        // with the screen at the same index.
        Class<?>[] screens = {BookmarkFragment.class, InboxFragment.class, ReminderFragment.class, SupportFragment.class,
                PolicyFragment.class, AboutFragment.class, HelpFragment.class};
        for (int i = 0; i < screens.length; i++) {
            row(main.findViewById(R.id.recyclerView), i).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i], shown(main).getClass());
            main.onBackPressed();
            ShadowLooper.idleMainLooper();
            assertTrue(shown(main) instanceof ProfileFragment);
        }

        row(main.findViewById(R.id.recyclerView), 7).performClick();
        // The activity is taken without waiting, unlike for the sign-out row below, so the click
        // must start the chooser before it returns; the share intent itself is wrapped in the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(app.getString(R.string.shareText) + "\n"));

        row(main.findViewById(R.id.recyclerView), 8).performClick();
        // Polls until an activity has been queued, since sign-out may start the login screen after
        // the click has returned.
        Screen.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginView.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertEquals("", UserPrefs.getInstance().getToken());
    }
}
