/*
 * Adds onResponse, carrying a JSON reply and a message, to the ResultListener callbacks that
 * HomePresenter implements.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface HomePresenterView extends ResultListener {

    void onResponse( JsonObject response, String message);
}
