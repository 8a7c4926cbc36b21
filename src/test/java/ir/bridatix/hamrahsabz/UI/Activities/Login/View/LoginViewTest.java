/*
 * Drives the login screen against TestBackend from number entry to MainActivity. It enters a
 * mobile number, waits for the code dialog, and first submits a wrong code, which must leave no
 * token behind. It then delivers the real code in a broadcast SMS that the screen must read into
 * the dialog, and checks that confirming opens MainActivity, saves the token and user id, and
 * removes the SMS receiver. smsPdu builds the raw bytes that broadcast carries.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Login.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;
import ir.bridatix.hamrahsabz.core.UserPrefs;
import ir.bridatix.hamrahsabz.stub.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class LoginViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCodeTheSmsBringsOpensMainWithTheTokenStoredAfterAWrongCodeIsRefused() throws Exception {
        BackendStub backend = TestBackend.start();
        UserPrefs.getInstance().clear();
        // Granted before the activity is built, so the SMS path that the later broadcast depends
        // on is not held back by a missing permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        LoginView login = Robolectric.buildActivity(LoginView.class, new Intent(app, LoginView.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();

        CustomEditText mobile = login.findViewById(R.id.mobileEdt);
        mobile.getEditText().setText("9121234567");
        // Ten typed digits come back with a leading 0, "9121234567" giving "09121234567", and that
        // full form is the key lastCode is queried with below.
        assertEquals("09121234567", mobile.getInput());
        // IME_ACTION_GO submits the number the way the keyboard's go key would, without pressing a
        // button.
        mobile.getEditText().onEditorAction(EditorInfo.IME_ACTION_GO);
        Screen.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CodeDialog);
        CodeDialog dialog = (CodeDialog) ShadowDialog.getLatestDialog();
        CustomEditText code = dialog.findViewById(R.id.codeEdt);
        String sent = backend.lastCode("09121234567");

        // The wrong code is chosen against the real one, "2222" when the sent code is "1111" and
        // "1111" otherwise, so it can never match by chance.
        code.setInput(sent.equals("1111") ? "2222" : "1111");
        dialog.findViewById(R.id.confirmACBtn).performClick();
        Screen.waitFor(() -> Screen.texts(login).contains("کد وارد شده اشتباه می\u200cباشد"));
        // UserPrefs was cleared at the start, so an empty token shows the refused code saved
        // nothing.
        assertEquals("", UserPrefs.getInstance().getToken());

        // One PDU goes in the "pdus" extra, from sender 300000, with the code inside a longer
        // body; the wait below passes only once the screen has pulled the code out into codeEdt.
        app.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu("300000", "کد ورود شما: " + sent)}));
        Screen.waitFor(() -> sent.equals(code.getInput()));
        dialog.findViewById(R.id.confirmACBtn).performClick();
        Screen.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserPrefs.getInstance().getToken().matches("[0-9a-f]+"));
        assertEquals("bearer", UserPrefs.getInstance().getUserId());
        assertFalse(dialog.isShowing());
        // Once login has finished, no receiver may remain for the SmsReceiver action.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent("android.intent.action.SmsReceiver")));
    }

    /** A GSM SMS-DELIVER PDU as the radio hands it on: sender digits and a UCS-2 body. */
    private static byte[] smsPdu(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        // The address length counts digits, not bytes: "300000" gives 6 here but takes three bytes
        // below.
        pdu.write(from.length());
        pdu.write(0x81);
        // Digits are packed two to a byte with the second digit in the high nibble and F padding
        // an odd count: "300000" gives 0x03 0x00 0x00, and "12345" would give 0x21 0x43 0xF5.
        for (int i = 0; i < from.length(); i += 2) {
            int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | (from.charAt(i) - '0'));
        }
        pdu.write(0x00);
        pdu.write(0x08);
        byte[] time = {0x42, 0x10, 0x10, 0x21, 0x00, 0x00, 0x00};
        pdu.write(time, 0, time.length);
        // Each Persian character takes two bytes in UTF-16BE.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // The length is one byte holding the body's byte count, so a body must stay within 255
        // bytes, 127 characters, because write(int) keeps only the low eight bits.
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }
}
