/*
 * Presenter for the home screen. start checks connectivity, then either hands loading to HomeModel
 * with this object as its listener or, when offline, calls the view's showLoading. A JSON reply
 * arriving in onResponse is parsed into HomeContentM and given to the view. onResult passes only
 * the message text on.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;

import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.HomeModel;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO.HomeContentM;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.view.HomeFragmentView;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

public class HomePresenter implements HomePresenterView {
    private Context context;
    private HomeFragmentView view;
    private HomeModel model;

    public HomePresenter(Context context, HomeFragmentView view) {
        this.context = context;
        this.view = view;
        model = new HomeModel();
    }

    /**
     * Offline, nothing is requested; HomeFragment's showLoading opens an internet warning dialog
     * rather than a spinner.
     */
    public void start() {
        if (NetworkUtils.getInstance().isConnected())
            model.loadContent(this);
        else
            view.showLoading();
    }

    @Override
    public void onResult(ApiResult result, String message) {
    // The ApiResult is not examined; every result shows only its message.
    view.showMessage(message);
    }

    @Override
    public void onResponse(JsonObject response, String message) {
        // The JsonObject is rendered back to text and reparsed by a new lenient Gson into
        // HomeContentM before the view receives it.
        HomeContentM homeContentM = new GsonBuilder().setLenient().create().fromJson(response.toString(), HomeContentM.class);
        view.showContent(homeContentM);

    }
}
