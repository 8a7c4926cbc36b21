/*
 * Receives push-token refresh callbacks from Firebase Instance ID and always saves the new token
 * in UserPrefs. When a device GUID is stored and the network is up, it also sends the token to the
 * server through MainApi.registerGcm. The saved token is what DeliverySM reads later, so a token
 * that was not sent still reaches delivery reports. Both listener callbacks are empty, so server
 * replies are ignored.
 */
package ir.bridatix.hamrahsabz.FireBase;

import com.google.gson.JsonObject;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ResultListener;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.FireBase.POJO.GCMRegisterSM;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;
import ir.bridatix.hamrahsabz.core.UserPrefs;

public class FCBIDService extends FirebaseInstanceIdService implements ResultListener {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        registerToken(refreshedToken);
    }

    private void registerToken(String token) {
     // With an empty device GUID or no connection the request is skipped, and the token is only
     // stored locally by the line below.
     if (!UserPrefs.getInstance().getDeviceGuid().isEmpty()&&NetworkUtils.getInstance().isConnected()){
         new ServerRequest()
                 .enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).registerGcm(new GCMRegisterSM(token))),this);
     }
      UserPrefs.getInstance().setPushToken(token);
    }

    @Override
    public void onSuccess(ApiResult apiResult, JsonObject result, String msg) {

    }

    @Override
    public void onError(ApiResult apiResult, String errorMessage) {

    }
}
