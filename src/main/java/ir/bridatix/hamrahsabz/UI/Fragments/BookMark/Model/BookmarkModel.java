package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.Model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.Api.requests.ServiceContentApi;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.Model.POJO.BookmarkMS;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.callbacks.BookmarkListener;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

/**
 * Only the listener from the most recent load or remove call receives results, even for an earlier
 * request still pending.
 */
public class BookmarkModel extends NoOpApiCallback {
    private BookmarkListener listener;

    public void loadBookmarks(BookmarkMS request, BookmarkListener listener) {
        this.listener = listener;
        // Request code 1 marks this as a load so onSuccess can route the reply.
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).getBookmarksOfUser("",new Gson().toJson(request))),this);
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject jsonResponse, String serverMessage) {
        // Code 1 is a load, code 2 a remove; any other code is ignored.
        switch (result.getCode()) {
            case 1:
                listener.onBookmarksLoaded(jsonResponse, serverMessage);
                break;
            case 2:
                listener.onBookmarkDeleted(jsonResponse, serverMessage);
        }
    }

    @Override
    public void onError(ApiResult result, String serverMessage) {
        // Errors from both load and remove go to the same onResult callback.
        listener.onResult(result, serverMessage);
    }

    public void removeBookmark(BookmarkMS request, BookmarkListener listener) {
        this.listener = listener;
        new ServerRequest().enqueue(new ApiResult<>(2, ApiClient.getClient().create(ServiceContentApi.class).bookmarkVideo("",new Gson().toJson(request))),this);
    }
}
