/*
 * Sends the service-list request and passes its outcome to a listener. fetchServices stores the
 * listener, serializes the request to JSON and enqueues the call tagged with code 1. The
 * overridden success and error hooks then hand results to that stored listener.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Service.Model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.CategoryServiceApi;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.Model.POJO.ServiceMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.presenter.ServiceListener;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.base.NoOpApiCallback;

public class ServiceModel extends NoOpApiCallback {
    private ServiceListener presenter;

    public void fetchServices(ServiceMS request, ServiceListener serviceListener) {
        presenter=serviceListener;
        // The code 1 wrapped around the call is what onSuccess switches on to recognise this
        // reply.
        new ServerRequest().enqueue(new ApiResult<>(1, ApiClient.getClient().create(CategoryServiceApi.class).getServicesByCategory("",new Gson().toJson(request))), this);
    }

    @Override
    public void onSuccess(ApiResult result, JsonObject json, String message) {
        // Only code 1, the tag set in fetchServices, is forwarded; success results with any other
        // code are dropped.
        switch (result.getCode()) {
            case 1:
                presenter.onSuccess(json,message);
                break;
        }
    }

    @Override
    public void onError(ApiResult result, String message) {
        presenter.onResult(result, message);
    }
}
