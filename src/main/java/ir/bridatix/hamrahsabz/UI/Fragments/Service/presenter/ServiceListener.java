/*
 * Success callback from the model to the presenter; failures arrive through the inherited
 * onResult.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Service.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface ServiceListener extends ResultListener{
    void onSuccess(JsonObject json, String message);
}
