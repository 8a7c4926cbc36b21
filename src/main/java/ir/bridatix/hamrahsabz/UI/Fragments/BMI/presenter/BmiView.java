/*
 * Callback BmiModel uses to deliver activity factors, with inherited error reporting.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.presenter;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface BmiView extends ResultListener {
    void onFactorsLoaded(JsonObject jsonObject, String message);
}
