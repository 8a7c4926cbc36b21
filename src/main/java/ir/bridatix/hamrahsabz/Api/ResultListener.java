/*
 * Receives the outcome of a request: either the parsed JSON value with a message, or an error
 * text, each paired with the originating ApiResult.
 */
package ir.bridatix.hamrahsabz.Api;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ApiResult;

public interface ResultListener {

    void onSuccess(ApiResult apiResult, JsonObject value, String message );
    void onError(ApiResult apiResult, String error);

}
