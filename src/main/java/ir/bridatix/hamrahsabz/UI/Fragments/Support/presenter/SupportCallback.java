/*
 * Callback contract through which a support request's JSON reply reaches the presenter, alongside
 * the inherited error-result method.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface SupportCallback extends ResultListener {
    void onResponse(JsonObject response, String text);
}
