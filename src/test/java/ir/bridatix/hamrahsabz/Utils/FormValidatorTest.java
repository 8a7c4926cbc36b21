/*
 * Exercises FormValidator on CustomEditText fields built straight from the application context.
 * validateMobile must reject blank, short and wrong-prefix numbers, each with its own error text,
 * and accept two known prefixes. validateRegistrationForm must mark every bad field at once rather
 * than stop at the first, and it must accept an empty mobile while requiring an email.
 */
package ir.bridatix.hamrahsabz.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.CustomEditTextBinding;

@RunWith(RobolectricTestRunner.class)
public class FormValidatorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private CustomEditText field(String input) {
        // Robolectric's empty attribute set creates the view as if it were inflated with no XML
        // attributes.
        CustomEditText field = new CustomEditText(context, Robolectric.buildAttributeSet().build());
        field.setInput(input);
        return field;
    }

    private static String error(CustomEditText field) {
        // The error text sits in the layout bound to the field's first child, and
        // DataBindingUtil.getBinding returns that binding.
        CustomEditTextBinding binding = android.databinding.DataBindingUtil.getBinding(field.getChildAt(0));
        return binding.textView.getText().toString();
    }

    @Test
    public void mobileNeedsElevenDigitsAndAKnownPrefix() {
        // A single space must count as empty, so the input is judged after trimming.
        CustomEditText empty = field(" ");
        assertFalse(FormValidator.validateMobile(empty));
        assertEquals(context.getString(R.string.enterMobileError), error(empty));
        // Seven digits gives the length error; eleven digits with a rejected prefix gives a
        // different message.
        CustomEditText shortOne = field("0912123");
        assertFalse(FormValidator.validateMobile(shortOne));
        assertEquals(context.getString(R.string.invalidMobileNumber), error(shortOne));
        CustomEditText badPrefix = field("09351234567");
        assertFalse(FormValidator.validateMobile(badPrefix));
        assertEquals(context.getString(R.string.invalidMobileError), error(badPrefix));
        assertTrue(FormValidator.validateMobile(field("09121234567")));
        assertTrue(FormValidator.validateMobile(field("09901234567")));
    }

    @Test
    public void registrationFormMarksEveryBadFieldAndTakesAnEmptyMobile() {
        CustomEditText email = field("not-an-email");
        CustomEditText mobile = field("09351234567");
        CustomEditText description = field("");
        CustomEditText name = field("  ");
        assertFalse(FormValidator.validateRegistrationForm(context, email, mobile, description, name));
        assertEquals(context.getString(R.string.invalidEmailError), error(email));
        assertEquals(context.getString(R.string.invalidMobileError), error(mobile));
        assertEquals(context.getString(R.string.enterDescError), error(description));
        assertEquals(context.getString(R.string.enterFullNameError), error(name));

        CustomEditText noEmail = field("");
        // Here only the email is wrong, and it is empty rather than malformed, so its own
        // enterEmailError is expected.
        assertFalse(FormValidator.validateRegistrationForm(context, noEmail, field(""), field("پیام"), field("علی")));
        assertEquals(context.getString(R.string.enterEmailError), error(noEmail));

        assertTrue(FormValidator.validateRegistrationForm(context, field("ali@example.com"), field(""), field("پیام"), field("علی")));
    }
}
