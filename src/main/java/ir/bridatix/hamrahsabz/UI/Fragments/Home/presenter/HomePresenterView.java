package ir.bridatix.hamrahsabz.UI.Fragments.Home.presenter;

import com.google.a.o;

import ir.bridatix.hamrahsabz.base.ResultListener;

public interface HomePresenterView extends ResultListener {

    /**
     * The presenter receives the unparsed response object and does its own parsing into
     * HomeContentM.
     */
    void onResponse( o response, String message);
}
