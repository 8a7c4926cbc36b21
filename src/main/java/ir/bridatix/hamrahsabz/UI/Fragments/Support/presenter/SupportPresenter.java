/*
 * Connects the support form to the network model. submit checks connectivity first: when connected
 * it passes the request to SupportModel with itself as the callback, and otherwise it tells the
 * view to show its offline state. The reply comes back through onResponse, which turns the
 * server's Result field into a success or server-error message. onResult forwards an error message
 * to the view unchanged.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.presenter;

import android.content.Context;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.Model.POJO.SupportMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.Model.SupportModel;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.view.SupportView;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

public class SupportPresenter implements SupportCallback {
    private Context context;
    private SupportView view;
    private SupportModel model;

    public SupportPresenter(Context context, SupportView view) {
        this.context = context;
        this.view = view;
        model = new SupportModel();
    }


    public void submit(SupportMS supportMS) {
        if (NetworkUtils.getInstance().isConnected()) {
            model.sendSupportRequest(supportMS, this);
        } else {
            // When offline, this calls showLoading, which in SupportFragment hides the loading
            // view and opens an internet warning dialog.
            view.showLoading();
        }
    }


    @Override
    public void onResponse(JsonObject response, String text) {
        // Only a Result of 1 counts as success. Any other value, such as 0, shows the generic
        // server error.
        if (response.get("Result").getAsInt() == 1) {
            view.showMessage(context.getString(R.string.successReport));
        } else {
            view.showError(context.getString(R.string.serverError));
        }
    }

    @Override
    public void onResult(ApiResult apiResult, String message) {
        view.showError(message);
    }
}
