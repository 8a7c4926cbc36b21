/*
 * Callback adapter for BMI requests, holding a BmiView fixed at construction. A code 1 reply goes
 * to onFactorsLoaded, other codes are ignored, and errors are forwarded to onResult. No request is
 * sent from this class; it only receives replies.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.UI.Fragments.BMI.presenter.BmiView;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class BmiModel extends NoOpApiCallback {

    private BmiView view;

    public BmiModel(BmiView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject jsonObject, String message) {
        switch (result.getCode()) {
            case 1:
                view.onFactorsLoaded(jsonObject, message);
                break;
        }
    }

    @Override
    public void onError(ApiResult result, String error) {
        view.onResult(result, error);
    }
}
