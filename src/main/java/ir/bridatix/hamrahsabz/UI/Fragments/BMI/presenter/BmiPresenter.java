/*
 * Presenter connecting the BMI step view to BmiModel, which is built with this presenter as its
 * callback. onFactorsLoaded turns the ActivityFactors array into an ordered id-to-title map for
 * the view. classifyBmi sorts the locally computed BMI into modes 1 to 4 for showWeightRange.
 * Errors from the model are shown as messages.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import ir.jalratro.pdialogs.collections.IndexedLinkedHashMap;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model.BmiModel;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model.POJO.ActivityM;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model.POJO.BMIValueMS;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps.BmiStepView;
import ir.bridatix.hamrahsabz.base.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class BmiPresenter implements BmiView {

    private Context context;
    private BmiStepView view;
    private BmiModel model;

    public BmiPresenter(Context context, BmiStepView view) {
        this.context = context;
        this.view = view;
        model = new BmiModel(this);
    }

    @Override
    public void onFactorsLoaded(JsonObject jsonObject, String message) {
        // Keys are factor ids and values are titles, added in array order.
        IndexedLinkedHashMap<String, String> optionsMap = new IndexedLinkedHashMap<>();
        ArrayList<ActivityM> factors = new GsonBuilder()
                .setLenient().create().fromJson(jsonObject
                        .get("ActivityFactors").getAsJsonArray(), new TypeToken<List<ActivityM>>() {
                }.getType());
        for (ActivityM factor : factors
                ) {
            optionsMap.put(factor.getId(), factor.getTitle());
        }
        view.showOptions(optionsMap);
    }

    public void classifyBmi(BMIValueMS requestMS) {
        // Bands: below 18.5 is mode 1, 18.5 up to 25 is 2, 25 up to 30 is 3, and 30 or more is 4;
        // a BMI of 22.491 gives mode 2. A NaN BMI fails every comparison, so nothing is shown.
        if (requestMS.getBMI() < 18.5)
            view.showWeightRange(requestMS.getBMI(), 1);
        else if (requestMS.getBMI() >= 18.5 && requestMS.getBMI() < 25)
            view.showWeightRange(requestMS.getBMI(), 2);
        else if (requestMS.getBMI() >= 25 && requestMS.getBMI() < 30)
            view.showWeightRange(requestMS.getBMI(), 3);
        else if (requestMS.getBMI() >= 30)
            view.showWeightRange(requestMS.getBMI(), 4);
        else if (requestMS.getBMI() == 0)
            view.showMessage("لطفا مجدد تلاش نمایید");

    }

    @Override
    public void onResult(ApiResult result, String error) {
        view.showMessage(error);
    }
}
