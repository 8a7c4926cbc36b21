/*
 * Checks the weight reminder switch on the reminder screen (profile menu row 2). Turning it on
 * must schedule one repeating RTC_WAKEUP alarm a week apart and record the setting in UserPrefs.
 * Firing that alarm must post notification 10001 with the expected title, and turning the switch
 * off must leave no scheduled alarm and clear the setting.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileMenu;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;
import ir.bridatix.hamrahsabz.core.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class ReminderFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theWeightSwitchSetsItsWeeklyAlarmWhichPostsTheReminderAndCancelsIt() {
        TestBackend.start();
        // Clearing stored prefs before the screen opens is what lets the switch be expected
        // unchecked on entry, so the first click turns it on.
        UserPrefs.getInstance().clear();
        MainActivity main = ProfileMenu.open(2);
        assertTrue(Screen.shown(main) instanceof ReminderFragment);

        SwitchCompat weight = ProfileMenu.row(main.findViewById(R.id.recyclerView), 1).findViewById(R.id.switchButton);
        assertFalse(weight.isChecked());
        weight.performClick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // 7 * 24 * 60 * 60 * 1000 = 604800000 ms, exactly one week.
        assertEquals(7L * 24 * 60 * 60 * 1000, alarm.getIntervalMs());
        assertTrue(UserPrefs.getInstance().isWeightReminderOn());

        // fireAlarm sends the alarm's pending intent; idling the looper lets the work it triggers
        // on the main thread finish before the notification is looked up.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        // The reminder must be posted under id 10001; for any other id getNotification gives null
        // and the next line fails.
        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10001);
        assertEquals("برای مشاهده میزان پیشرفت خود از هفته گذشته، وزن خود را وارد نمایید",
                posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        weight.performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(UserPrefs.getInstance().isWeightReminderOn());
    }
}
