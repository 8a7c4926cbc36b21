/*
 * Sends inbox network requests and routes their replies to one stored callback. Each request is
 * wrapped in an ApiResult tagged with a code: 1 for loading messages, 2 for clearing. onSuccess
 * dispatches on that code. Errors from either request go to the callback's onResult.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.inbox.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.UI.Fragments.inbox.presenter.InboxCallback;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class InboxModel extends NoOpApiCallback {
    /**
     * Each request overwrites this field, so replies reach whichever callback issued the latest
     * call.
     */
    private InboxCallback callback;

    public void loadInbox(InboxCallback callback) {
        this.callback = callback;
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).getUserGcmMessages(new RequestBaseM())), this);
    }

    public void clearInbox(InboxCallback callback) {
        this.callback = callback;
        new ServerRequest().enqueue(new ApiResult<>(2, ApiClient.getClient().create(MainApi.class).getCreditRequest("", new Gson().toJson(new RequestBaseM()))), this);
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject response, String message) {
        // Codes other than 1 and 2 produce no callback.
        switch (result.getCode()) {
            case 1:
                callback.onInboxLoaded(response);
                break;
            case 2:
                callback.onClearResult(response);
        }
    }

    @Override
    public void onError(ApiResult result, String message) {
        callback.onResult(result, message);
    }

}
