/*
 * Drives phone-number login in two steps. submitPhone validates the number, formats it, saves it
 * in UserPrefs and has the model request a code. verifyCode later sends that saved number with the
 * code the user typed. Replies come back through the LoginContract callbacks, where the numeric
 * Status field picks the outcome: 2 or 3 means success. On success the send-code reply opens the
 * code dialog, and the verify-code reply stores the token and opens the main screen. Model errors
 * reach the view only as a message.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Login.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Components.CustomButtonLoading;
import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.MasterPOJO.LoginSM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Login.View.LoginView;
import ir.bridatix.hamrahsabz.UI.Activities.Login.model.LoginModel;
import ir.bridatix.hamrahsabz.Utils.EventTracker;
import ir.bridatix.hamrahsabz.Utils.FormValidator;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.Utils.NumberFormatter;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.core.UserPrefs;

public class LoginPresenter implements LoginContract {

    private Context context;
    private LoginView view;
    private LoginModel model;


    public LoginPresenter(Context context, LoginView view) {
        this.context = context;
        this.view = view;
        model = new LoginModel();
    }

    public void submitPhone(CustomButtonLoading btnLogin, CustomEditText edtPhone) {
        // An invalid number ends here, with no request and no view call from this method.
        if (FormValidator.validateMobile(edtPhone)) {
            if (NetworkUtils.getInstance().isConnected()) {
                // The button is hidden before the request; nothing in this class shows it again.
                btnLogin.hide();
                // The formatted number is stored before sending, so verifyCode can later reuse it
                // without the edit text.
                UserPrefs.getInstance().setPhone((String) NumberFormatter.getInstance().format(edtPhone.getInput(), 1));
                model.sendCode(new LoginSM(UserPrefs.getInstance().getPhone()), this);
            } else
                view.showLoading();
        }
    }

    @Override
    public void onSendCodeResponse(JsonObject response, String message) {
        // A reply without Status makes get return null and getAsInt throw. Any value other than 2
        // or 3 shows the fixed wait message.
        switch (response.get("Status").getAsInt()) {

            case 2:
            case 3:
                EventTracker.getInstance().trackRegistration(context);
                view.showCodeDialog();
                break;

            default:
                view.showMessage("برای ارسال مجدد شماره تلفن 5 دقیقه صبر نمایید");

                break;
        }
    }

    @Override
    public void onResult(ApiResult result, String message) {
        view.showMessage(message);
    }

    public void verifyCode(String verificationCode) {
        if (NetworkUtils.getInstance().isConnected()) {
            // Relies on submitPhone having saved the phone first; the edit text is not read again.
            model.login(new LoginSM(UserPrefs.getInstance().getPhone(), verificationCode), this);
        } else
            view.showLoading();
    }

    @Override
    public void onLoginResponse(JsonObject response, String message) {
        // Status 2 or 3 logs in, 4 means a wrong code, and anything else asks the user to try
        // again.
        switch (response.get("Status").getAsInt()) {
            case 2:
            case 3:
                // Reads UserInfo.Token.access_token; if any level of that path is missing, the
                // chain throws before the token is stored.
                UserPrefs.getInstance().setToken(response.get("UserInfo").getAsJsonObject().get("Token").getAsJsonObject().get("access_token").getAsString());
                // The token_type value is what gets saved through setUserId.
                UserPrefs.getInstance().setUserId(response.get("UserInfo").getAsJsonObject().get("Token").getAsJsonObject().get("token_type").getAsString());
                EventTracker.getInstance().trackVerification(context);
                view.navigateToMain();
                break;
            case 4:
                view.showMessage("کد وارد شده اشتباه می\u200cباشد");
                break;

            default:
                view.showMessage(context.getString(R.string.tryAgain));
                break;
        }
    }
}
