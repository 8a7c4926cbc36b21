/*
 * Requests the home page content and passes the outcome to the presenter given in loadContent().
 * The call is tagged with code 1; onSuccess() forwards only that code to onResponse(), and every
 * error goes to onResult().
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.Model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO.HomeContentMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.presenter.HomePresenterView;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class HomeModel extends NoOpApiCallback {
    private HomePresenterView listener;

    public void loadContent(HomePresenterView listener) {
        // Stored before the request is queued because both callbacks read it; calling again
        // replaces the earlier listener.
        this.listener = listener;
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).getNewFirstPage("", new Gson().toJson(new HomeContentMS()))), this);
    }

    @Override
    public void onSuccess(ApiResult call, JsonObject response, String message) {
        switch (call.getCode()) {
            case 1:
                listener.onResponse(response, message);
                break;
        }
    }

    @Override
    public void onError(ApiResult call, String message) {
        listener.onResult(call, message);
    }


}
