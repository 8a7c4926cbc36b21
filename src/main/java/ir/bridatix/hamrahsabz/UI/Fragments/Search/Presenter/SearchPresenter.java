/*
 * Checks a search keyword, runs the search model, and turns its JSON replies into lists for the
 * SearchListener. search checks length and connectivity before starting SearchTask. The presenter
 * passes itself to the model as the SearchView, so the model calls back into onServicesResponse,
 * onVideosResponse or onResult, and each of these forwards to the listener.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.Presenter;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.Model.POJO.SearchMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.Model.SearchModel;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.results.SearchListener;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter implements SearchView {
    private SearchModel model;
    private SearchListener callback;
    private Context context;

    public SearchPresenter(Context context, SearchListener callback){
        this.context=context;
        this.callback = callback;
        this.model=new SearchModel();
    }


    public void search(String keyword){
        // A keyword shorter than three characters, such as "ab", produces the searchError message
        // instead of a request. With no connection, the listener's showLoading is called instead.
        if (keyword.length()>=3){
            if (NetworkUtils.getInstance().isConnected()){
                new SearchTask().execute(keyword);
            }else
                callback.showLoading();
        }else {
            callback.showMessage(context.getString(R.string.searchError));
        }

    }

    @Override
    public void onResult(ApiResult result, String message) {
        callback.showMessage(message);
    }

    @Override
    public void onServicesResponse(JsonObject response, String message) {
        // An empty Services array gives a count of 0 and an empty list without any parsing.
        if (response.get("Services").getAsJsonArray().size()==0)
            callback.showServices(0,new ArrayList<ServiceM>());
        else {
            ArrayList<ServiceM> services = new GsonBuilder().setLenient().create().fromJson(response.get("Services").getAsJsonArray(), new TypeToken<List<ServiceM>>() {
            }.getType());
            // The count shown is the server's "count" field, which need not equal services.size().
            callback.showServices(response.get("count").getAsInt(), services);
        }
    }
    @Override
    public void onVideosResponse(JsonObject response, String message) {
        if (response.get("Videos").getAsJsonArray().size()==0)
            callback.showContents(0,new ArrayList<ContentM>());
        else {
            ArrayList<ContentM> contents = new GsonBuilder().setLenient().create().fromJson(response.get("Videos").getAsJsonArray(), new TypeToken<List<ContentM>>() {
            }.getType());
            // Unlike services, the video count is the size of the parsed list.
            callback.showContents(contents.size(),contents);
        }
    }

    // Searches services in the background, then videos once that is done
    private class SearchTask extends AsyncTask<String,String,String> {

        @Override
        protected String doInBackground(String... keywords) {
            // Only enqueues the services request; its response arrives later through
            // onServicesResponse.
            model.searchServices(new SearchMS(keywords[0]),SearchPresenter.this);
            return keywords[0];
        }

        @Override
        protected void onPostExecute(String keyword) {
            // Runs on the main thread as soon as doInBackground returns, which is after the
            // services request is enqueued but before it is answered, so the two responses may
            // come back in either order.
            model.searchVideos(new SearchMS(keyword),SearchPresenter.this);
            super.onPostExecute(keyword);
        }
    }


}
