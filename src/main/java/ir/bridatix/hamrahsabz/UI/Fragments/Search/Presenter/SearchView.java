package ir.bridatix.hamrahsabz.UI.Fragments.Search.Presenter;

import com.google.a.o;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * Receives raw search responses from SearchModel, one method per search. Failures arrive through
 * onResult.
 */
public interface SearchView extends ResultListener{
    void onServicesResponse(o response, String message);
    void onVideosResponse(o response, String message);

}
