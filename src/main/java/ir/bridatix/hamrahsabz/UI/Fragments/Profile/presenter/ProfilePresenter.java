/*
 * Sits between the profile screen and SignOutModel: it checks connectivity, starts the sign-out,
 * and turns the model's callbacks into view calls.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.SignOutModel;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileFragmentView;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

public class ProfilePresenter implements ProfileSignOutView {

    private Context context;
    private ProfileFragmentView view;
    private SignOutModel model;

    public ProfilePresenter(Context context, ProfileFragmentView profileFragmentView) {
        this.context = context;
        this.view = profileFragmentView;
        this.model = new SignOutModel();
    }

    /**
     * When offline, no request is made and the view's showLoading runs instead, which in
     * ProfileFragment replaces the loading indicator with a connection warning dialog.
     */
    public void signOutIfOnline() {
        if (NetworkUtils.getInstance().isConnected())
            model.signOut(this);
        else view.showLoading();
    }

    @Override
    public void onSignOutResponse(JsonObject response, String resultMessage) {
        // Only a true IsSuccess field leads to onSignedOut; a false value makes no view call.
        if (response.get("IsSuccess").getAsBoolean()) {
            view.onSignedOut();
        }
    }

    @Override
    public void onResult(ApiResult request, String error) {
        view.showMessage(error);
    }
}
