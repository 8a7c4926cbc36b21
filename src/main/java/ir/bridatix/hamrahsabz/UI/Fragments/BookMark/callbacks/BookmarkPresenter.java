/*
 * Connects the bookmark screen to BookmarkModel. Each request first checks the network. If it is
 * up, the presenter hands a BookmarkMS to the model with itself as callback; if not, it calls the
 * view's showLoading(). Load responses become ContentM lists for showContents(). Delete responses
 * reach onBookmarkRemoved() only on success, and failures go through onResult() to showMessage().
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.callbacks;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.Model.BookmarkModel;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.Model.POJO.BookmarkMS;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view.BookmarkFragmentView;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class BookmarkPresenter implements BookmarkListener{
    private BookmarkFragmentView view;
    private BookmarkModel model;
    private Context context;

    public BookmarkPresenter(Context context, BookmarkFragmentView view) {
        this.context = context;
        this.view = view;
        this.model = new BookmarkModel();
    }

    public void loadBookmarks() {
        if (NetworkUtils.getInstance().isConnected()) {
            // The list request sends a BookmarkMS whose video id is null.
            model.loadBookmarks(new BookmarkMS(), this);
        } else view.showLoading();
    }

    @Override
    public void onBookmarksLoaded(JsonObject response, String message) {
      // A lenient Gson reads the "Videos" array into ContentM objects; an empty array reaches
      // showContents() as an empty list, which shows the empty view.
      ArrayList<ContentM> contents= new GsonBuilder().setLenient().create().fromJson(response.get("Videos").getAsJsonArray(), new com.google.gson.reflect.TypeToken<List<ContentM>>(){}.getType());
        view.showContents(contents);
    }

    @Override
    public void onResult(ApiResult result, String message) {
        // Failures show the error text as it is.
        view.showMessage(message);

    }


    public void removeBookmark(String idVideo) {
        if (NetworkUtils.getInstance().isConnected())
            model.removeBookmark(new BookmarkMS(idVideo), this);
        else view.showLoading();
    }

    @Override
    public void onBookmarkDeleted(JsonObject response, String message) {
        // Only a "Result" of exactly "ok" removes the row; any other value leaves the list and the
        // fragment's loading view as they are.
        if(response.get("Result").getAsString().equals("ok"))view.onBookmarkRemoved();

    }
}
