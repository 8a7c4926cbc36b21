package ir.bridatix.hamrahsabz.UI.Activities.Login.presenter;

import com.google.a.o;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * LoginModel reports results here. Errors arrive through the inherited onResult.
 */
public interface LoginContract extends ResultListener {
    void onSendCodeResponse(o response, String responseBody);

    void onLoginResponse(o response, String responseBody);
}
