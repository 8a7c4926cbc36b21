/*
 * Tests the inbox (profile menu row 1) with a freshly registered device. Once the messages have
 * loaded, eight rows are expected. Taps on rows 1, 2 and 6 must, in turn, open a media link in a
 * view intent, open an SMS composer with a prefilled body, and submit a credit request whose reply
 * text is shown as an alert.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.inbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Activities.ContentSession;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileMenu;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class InboxFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsTheMessagesAndATapOpensTheLinkTheSmsComposerOrTheCreditRequest() {
        Screen.registerDevice();
        MainActivity main = ProfileMenu.open(1);
        RecyclerView list = main.findViewById(R.id.inboxRecycler);
        // Waits on a message text rather than on the count, since the messages arrive from a
        // request after the screen opens.
        Screen.waitFor(() -> Screen.texts(main).contains("خوش آمدید"));
        assertEquals(8, list.getAdapter().getItemCount());

        ProfileMenu.row(list, 1).performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(ContentSession.media("/share/offers"), link.getDataString());

        ProfileMenu.row(list, 2).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals("sms:3000100", sms.getDataString());
        // The composer is targeted by an sms: URI, and the prefilled text travels in the sms_body
        // extra.
        assertEquals("1", sms.getStringExtra("sms_body"));

        ProfileMenu.row(list, 6).performClick();
        Screen.waitFor(() -> ContentSession.alert(main) != null);
        assertEquals("درخواست اعتبار شما ثبت شد و تا ۲۴ ساعت آینده بررسی می‌شود.", ContentSession.alert(main));
    }
}
