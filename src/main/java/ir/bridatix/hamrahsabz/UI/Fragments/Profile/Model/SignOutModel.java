/*
 * Sends the sign-out request and routes its outcome back to a presenter. signOut stores the
 * presenter, builds a SignOutSM and enqueues the call tagged with request code 1, with this object
 * as the callback. onSuccess passes code 1 replies to onSignOutResponse, while onError forwards
 * every failure to onResult.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO.SignOutSM;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.presenter.ProfileSignOutView;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class SignOutModel extends NoOpApiCallback {

    private ProfileSignOutView presenter;

    public SignOutModel() {
    }

    public void signOut(ProfileSignOutView presenter) {
        this.presenter = presenter;
        new ServerRequest().enqueue(new ApiResult<>(1,
                        ApiClient.getClient()
                                .create(MainApi.class)
                                .deRegisterGcm(new SignOutSM())),
                this);
    }

    @Override
    public void onSuccess(ApiResult request, JsonObject response, String resultMessage) {
        // Codes other than 1 fall through silently, so a new request that shares this callback
        // needs its own case.
        switch (request.getCode()) {
            case 1:
                presenter.onSignOutResponse(response, resultMessage);
                break;
        }
    }

    @Override
    public void onError(ApiResult request, String error) {
        presenter.onResult(request, error);
    }
}
