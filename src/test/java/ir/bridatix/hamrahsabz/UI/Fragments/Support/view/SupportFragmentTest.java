/*
 * Tests the support form (profile menu row 3). With the name empty and the email "ali@example",
 * confirming must show both field errors and none for the message. Once the form is filled in,
 * confirming must show the success alert. The last received suggestion must then carry each field
 * plus the device id that Screen.registerDevice returned.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Activities.ContentSession;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileMenu;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SupportFragmentTest {

    @Test
    public void anEmptyNameOrABadEmailShowsItsErrorAndAValidFormReachesTheBackendFieldByField() throws Exception {
        String device = Screen.registerDevice();
        // Fetched once before submitting; Field.get returns the object's own list reference, so
        // suggestions added later appear in it.
        List<JsonObject> received = suggestions();
        MainActivity main = ProfileMenu.open(3);
        type(main, R.id.emailInput, "ali@example");
        type(main, R.id.messageInput, "پیشنهاد من");
        main.findViewById(R.id.confirmImgBtn).performClick();
        assertEquals(main.getString(R.string.enterFullNameError), error(main, R.id.nameInput));
        assertEquals(main.getString(R.string.invalidEmailError), error(main, R.id.emailInput));
        // An empty error text means the message field passed validation.
        assertEquals("", error(main, R.id.messageInput));

        type(main, R.id.nameInput, "علی رضایی");
        type(main, R.id.phoneInput, "09121234567");
        type(main, R.id.emailInput, "ali@example.org");
        main.findViewById(R.id.confirmImgBtn).performClick();
        Screen.waitFor(() -> ContentSession.alert(main) != null);
        assertEquals(main.getString(R.string.successReport), ContentSession.alert(main));
        // Only the last entry is checked, so entries from earlier submissions don't affect the
        // result.
        JsonObject sent = received.get(received.size() - 1);
        assertEquals("علی رضایی", sent.get("name").getAsString());
        assertEquals("09121234567", sent.get("phoneNumber").getAsString());
        assertEquals("ali@example.org", sent.get("email").getAsString());
        assertEquals("پیشنهاد من", sent.get("recommend").getAsString());
        assertEquals(device, sent.get("deviceGUID").getAsString());
    }

    private static void type(MainActivity main, int field, String text) {
        ((CustomEditText) main.findViewById(field)).getEditText().setText(text);
    }

    private static String error(MainActivity main, int field) {
        // Each CustomEditText shows its error in a child TextView with id textView; empty text
        // means no error.
        return ((TextView) main.findViewById(field).findViewById(R.id.textView)).getText().toString();
    }

    /** What the backend stand-in received as support messages. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> suggestions() throws Exception {
        // getDeclaredField looks on the returned object's runtime class, and setAccessible lifts
        // the private-access check; if the name doesn't match, NoSuchFieldException fails the
        // test.
        Field field = TestBackend.start().getClass().getDeclaredField("suggestions");
        field.setAccessible(true);
        return (List<JsonObject>) field.get(TestBackend.start());
    }
}
