/*
 * Sends the two search requests and routes their answers back. Each call stores the caller as the
 * shared view and then enqueues an ApiResult tagged 1 for services or 2 for videos, with the
 * SearchMS serialized to JSON. This object is the callback, and onSuccess switches on that tag. A
 * later call replaces the stored view, so both requests report to whichever view was passed last.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.Model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.Model.POJO.SearchMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.Presenter.SearchView;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class SearchModel extends NoOpApiCallback {
    private SearchView view;

    public void searchServices(SearchMS searchMS,SearchView view) {
        this.view = view;
        new ServerRequest().enqueue(new ApiResult<>(1,
                        ApiClient.getClient().create(MainApi.class).searchService("", new Gson().toJson(searchMS))),
                this);
    }

    public void searchVideos(SearchMS searchMS,SearchView view) {
        this.view = view;
        new ServerRequest().enqueue(new ApiResult<>(2,
                        ApiClient.getClient().create(MainApi.class).searchVideo("", new Gson().toJson(searchMS))),
                this);
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject response, String message) {
        switch (result.getCode()){
            case 1:
                view.onServicesResponse(response,message);
                break;
            case 2:
                view.onVideosResponse(response,message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ApiResult result, String message) {
        // Errors are not split by tag: a failure of either request goes to onResult.
        view.onResult(result, message);
    }
}
