/*
 * Carries a server reply: a Gson JsonObject payload, a message, exception text and an ApiResult,
 * each read through a getter. Every call declared in the request interfaces returns it wrapped in
 * a Retrofit Call.
 */
package ir.bridatix.hamrahsabz.Api.ModelServer;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ApiResult;

public class ResponseBaseM {
    /**
     * No constructor or setter assigns myData, so getMyData returns null unless the field is
     * filled from outside these methods.
     */
    private String myData;
    private JsonObject value = new JsonObject();
    private String msg;
    private String exception;
    private ApiResult identifyModel;

    public ResponseBaseM(JsonObject value, String msg, String exception, ApiResult identifyModel) {
        this.value = value;
        this.msg = msg;
        this.exception = exception;
        this.identifyModel = identifyModel;
    }

    /**
     * Leaves value as the empty JsonObject from its initializer and leaves exception and
     * identifyModel null, while the four-argument constructor stores whatever value it is given,
     * null included.
     */
    public ResponseBaseM(String msg) {
        this.msg = msg;
    }

    public String getException() {
        return exception;
    }

    public ApiResult getIdentifyModel() {
        return identifyModel;
    }

    public String getMsg() {
        return msg;
    }

    public String getMyData() {
        return myData;
    }

    public JsonObject getValue() {
        return value;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setIdentifyModel(ApiResult identifyModel) {
        this.identifyModel = identifyModel;
    }

    public void setValue(JsonObject value) {
        this.value = value;
    }
}
