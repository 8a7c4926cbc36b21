/*
 * Sends the support request and passes the server's reply to a callback. sendSupportRequest keeps
 * the callback in a field, serializes the request to JSON and enqueues it under code 1. A success
 * with that code goes to onResponse, and any error goes to onResult on the same callback.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.Model;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.Model.POJO.SupportMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.presenter.SupportCallback;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class SupportModel extends NoOpApiCallback {
    private SupportCallback presenter;

    public void sendSupportRequest(SupportMS supportMS, SupportCallback presenter) {
        this.presenter = presenter;
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).insertSuggestion("", new com.google.gson.Gson().toJson(supportMS))), this);
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject json, String message) {
        // Success results with a code other than 1 are ignored.
        switch (result.getCode()) {
            case 1:
                presenter.onResponse(json, message);
                break;
        }
    }

    @Override
    public void onError(ApiResult result, String message) {
        presenter.onResult(result, message);
    }
}
