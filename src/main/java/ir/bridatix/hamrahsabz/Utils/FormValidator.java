/*
 * Checks form fields held in CustomEditText views, sets a localized error on each field that
 * fails, and returns whether every field passed. Both validators send mobile numbers through
 * isMobilePrefixValid. Emails are matched against a regular expression in isValidEmail.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.content.Context;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;

import java.util.regex.Pattern;

public class FormValidator {

    /**
     * s is checked first, so "0" gives 1 whatever b is; otherwise true gives 0 and false gives 2,
     * e.g. codeFor(false, "5") is 2. A null s throws NullPointerException.
     */
    public static int codeFor(boolean b, String s) {
        if (s.equals("0")) {
            return 1;
        } else if (b) {
            return 0;
        }
        return 2;
    }

    /**
     * Every check runs even after an earlier one fails, so each bad field shows its error at once.
     * Name, email and description must be non-blank; mobile is only checked when non-blank.
     */
    public static boolean validateRegistrationForm(Context context, CustomEditText emailEdt, CustomEditText mobileEdt, CustomEditText descriptionEdt, CustomEditText nameEdt) {
        boolean isValid = true;
        if (nameEdt.getInput().trim().isEmpty()) {
            nameEdt.setError(context.getString(R.string.enterFullNameError));
            isValid = false;
        }
        if (emailEdt.getInput().trim().isEmpty()) {
            emailEdt.setError(context.getString(R.string.enterEmailError));
            isValid = false;
        } else if (!emailEdt.getInput().trim().isEmpty() & !isValidEmail(emailEdt.getInput())) {
            emailEdt.setError(context.getString(R.string.invalidEmailError));
            isValid = false;
        }
        if (!mobileEdt.getInput().trim().isEmpty() & !isMobilePrefixValid(mobileEdt.getInput())) {
            mobileEdt.setError(context.getString(R.string.invalidMobileError));
            isValid = false;
        }
        if (descriptionEdt.getInput().trim().isEmpty()) {
            descriptionEdt.setError(context.getString(R.string.enterDescError));
            isValid = false;
        }
        return isValid;
    }

    public static boolean validateMobile(CustomEditText mobileEdt){
        String mobile = mobileEdt.getInput().trim();
        boolean isValid = true;
        if (mobile.isEmpty()) {
            mobileEdt.setError(AppController.getInstance().getString(R.string.enterMobileError));
            isValid= false;
        } else if (mobile.length() != 11) {
            mobileEdt.setError(AppController.getInstance().getString(R.string.invalidMobileNumber));
            isValid=false;
        } else if (mobile.length() == 11 && !isMobilePrefixValid(mobile)) {
            mobileEdt.setError(AppController.getInstance().getString(R.string.invalidMobileError));
            isValid=false;
        }
        return isValid;
    }

    /**
     * The length guard keeps substring(0, 4) in range. A number passes when its first four
     * characters contain any of the four groups anywhere, e.g. "09123456789" gives "0912", which
     * contains "091".
     */
    private static boolean isMobilePrefixValid(String mobile) {
        return !mobile.equals("") && mobile.length() >= 11 && (mobile.substring(0, 4).contains("091") || mobile.substring(0, 4).contains("91") || mobile.substring(0, 4).contains("099") || mobile.substring(0, 4).contains("99"));
    }

    private static boolean isValidEmail(String string) {
        String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern email = Pattern.compile(EMAIL_PATTERN);
        return email.matcher(string).matches();
    }
}
