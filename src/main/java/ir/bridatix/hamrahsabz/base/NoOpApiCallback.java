/*
 * A ResultListener whose onSuccess and onError both have empty bodies, for calls whose result the
 * caller ignores.
 */
package ir.bridatix.hamrahsabz.base;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ResultListener;

public class NoOpApiCallback implements ResultListener {

    @Override
    public void onSuccess(ApiResult result, JsonObject response, String message) {

    }

    @Override
    public void onError(ApiResult result, String message) {

    }
}
