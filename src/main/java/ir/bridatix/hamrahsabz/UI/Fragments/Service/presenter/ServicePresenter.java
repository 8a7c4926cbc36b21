/*
 * Connects the service screen to the model. loadServices checks connectivity and either asks the
 * model to fetch a category, with the presenter as listener, or calls the view's showLoading,
 * which the fragment uses for an internet warning. A successful reply is parsed into a list of
 * services for the view, and an error becomes a message.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Service.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.Model.POJO.ServiceMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.Model.ServiceModel;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.view.ServiceView;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class ServicePresenter implements ServiceListener {
    private Context context;
    private ServiceView view;
    private ServiceModel model;


    public ServicePresenter(Context context, ServiceView view) {
        this.context = context;
        this.view = view;
        this.model = new ServiceModel();
    }

    @Override
    public void onSuccess(JsonObject json, String message) {
        // Expects a JSON array under the key Services; the lenient Gson turns it into a list of
        // ServiceM objects.
        ArrayList<ServiceM> services=new GsonBuilder().setLenient().create().fromJson(json.get("Services").getAsJsonArray(),new TypeToken<List<ServiceM>>(){}.getType());
        view.showServices(services);
    }


    @Override
    public void onResult(ApiResult apiResult, String message) {
        view.showMessage(message);
    }

    public void loadServices(String categoryType) {
        if (NetworkUtils.getInstance().isConnected())
            model.fetchServices(new ServiceMS(categoryType), this);
        else
            view.showLoading();
    }

}
