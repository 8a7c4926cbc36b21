/*
 * Sends the two login requests to the server and routes their replies back to a presenter.
 * sendCode and login each store the given presenter, serialize the LoginSM to JSON with Gson and
 * enqueue the call tagged with code 1 or 2. onSuccess uses that tag to pick the presenter
 * callback, while onError passes every failure to onResult. The presenter field is shared, so
 * replies go to whichever presenter was passed in last.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Login.model;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.MasterPOJO.LoginSM;
import ir.bridatix.hamrahsabz.UI.Activities.Login.presenter.LoginContract;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class LoginModel extends NoOpApiCallback {
    private LoginContract presenter;


    public void sendCode(LoginSM loginSM, LoginContract presenter) {
        this.presenter = presenter;
        // Tag 1 marks this call so onSuccess routes its reply to onSendCodeResponse.
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).sendRegisterVerifyCodeOtp("", new com.google.gson.Gson().toJson(loginSM))), this);
    }

    public void login(LoginSM loginSM, LoginContract presenter) {
        this.presenter = presenter;
        new ServerRequest().enqueue(new ApiResult<>(2, ApiClient.getClient().create(MainApi.class).checkVerifyCodeAndRegisterOtp("", new com.google.gson.Gson().toJson(loginSM))), this);
    }

    @Override
    public void onError(ApiResult result, String message) {
        presenter.onResult(result, message);
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject response, String message) {
        // Tags other than 1 and 2 fall through, and the reply is dropped.
        switch (result.getCode()) {
            case 1:
                presenter.onSendCodeResponse(response, message);
                break;
            case 2:
                presenter.onLoginResponse(response, message);
                break;
        }
    }
}
