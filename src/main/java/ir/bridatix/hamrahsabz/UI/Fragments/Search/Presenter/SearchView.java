/*
 * Callbacks the search model uses to return the services and videos JSON replies; errors arrive
 * through the inherited ResultListener.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.Presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface SearchView extends ResultListener{
    void onServicesResponse(JsonObject response, String message);
    void onVideosResponse(JsonObject response, String message);

}
