package ir.bridatix.hamrahsabz.base;

import com.google.a.o;

import ir.bridatix.hamrahsabz.Api.ResultListener;

/**
 * Both callbacks ignore their arguments. Use it for calls whose outcome is not needed.
 */
public class NoOpApiCallback implements ResultListener {

    @Override
    public void onSuccess(ApiResult result, o response, String message) {

    }

    @Override
    public void onError(ApiResult result, String message) {

    }
}
