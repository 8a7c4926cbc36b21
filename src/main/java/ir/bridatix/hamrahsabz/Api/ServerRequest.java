/*
 * Sends a wrapped Retrofit call asynchronously and reports the outcome to a ResultListener. The
 * body's myData is parsed as JSON with value, msg and exception keys, then rebuilt into a
 * ResponseBaseM kept in a field. ErrorMessageMapper then decides between onSuccess and onError.
 */
package ir.bridatix.hamrahsabz.Api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Utils.AppController;
import ir.bridatix.hamrahsabz.base.ApiResult;

import org.json.JSONObject;

public class ServerRequest {

    private ResponseBaseM response;

    public void enqueue(final ApiResult<Call<ResponseBaseM>> apiResult, final ResultListener listener) {

        apiResult.getValue().enqueue(new Callback<ResponseBaseM>() {
            @Override
            public void onResponse(Call<ResponseBaseM> call, Response<ResponseBaseM> response) {
                if (response.isSuccessful()){
                    try {
                        JsonObject responseValue ;
                        // myData is itself a JSON string, and its value entry is a further
                        // JSON-encoded string.
                        JSONObject data = new JSONObject(response.body().getMyData());
                        // The literal string "null" becomes an empty JsonObject, so onSuccess
                        // still receives a non-null value.
                        if (!data.getString("value").equals("null"))
                            responseValue =  new JsonParser().parse(data.getString("value")).getAsJsonObject();
                        else
                            responseValue = new JsonObject();

                        ServerRequest.this.response = new ResponseBaseM(responseValue, data.getString("msg"), data.getString("exception"), apiResult );

                        // Only an "OK" result counts as success, and then the HTTP status message
                        // is passed on, not the server msg. Otherwise the mapper runs again to
                        // produce the error text.
                        if (new ErrorMessageMapper().mapErrorMessage(ServerRequest.this.response).equals("OK"))
                             listener.onSuccess(apiResult, ServerRequest.this.response.getValue(), response.message() );
                        else
                            listener.onError(apiResult, new ErrorMessageMapper().mapErrorMessage(ServerRequest.this.response));


                    }catch (Exception e){
                        // Any failure while parsing, such as a missing key or a value that is not
                        // a JSON object, is reported as the generic server error.
                        listener.onError(apiResult, AppController.getInstance().getString(R.string.serverError));
                    }
                }
                 else if (response.body() != null)
                    listener.onError(apiResult, ServerRequest.this.response.getMsg());
                else
                    listener.onError(apiResult, AppController.getInstance().getString(R.string.serverError));

            }

            @Override
            public void onFailure(Call<ResponseBaseM> call, Throwable t) {
                // Network or conversion failures also get the generic server error text.
                listener.onError(apiResult, AppController.getInstance().getString(R.string.serverError));
            }
        });
    }



}
