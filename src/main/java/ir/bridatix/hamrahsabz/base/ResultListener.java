/*
 * One callback delivering an ApiResult together with a message.
 */
package ir.bridatix.hamrahsabz.base;

/**
 * Takes a raw ApiResult, so implementers cast its value themselves.
 */
public interface ResultListener {
    void onResult(ApiResult result, String message);
}
