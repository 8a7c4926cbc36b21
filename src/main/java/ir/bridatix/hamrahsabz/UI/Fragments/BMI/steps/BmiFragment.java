/*
 * First step of the BMI screen. onCreateView inflates the binding, then onSetupViews creates the
 * presenter, sets the title, registers click handlers, and hides the skeleton after one second.
 * Confirm builds a BMIValueMS from the number pickers and asks the presenter to classify it. The
 * presenter calls back showWeightRange, which computes the normal weight range for the entered
 * height, writes the verdict, and reveals the next button. Next needs a verdict and a selected
 * gender before it passes weight, range, height, age and gender to BmiStep2Fragment in a Bundle.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.jalratro.pdialogs.alert.InternetWarningDialog;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.collections.IndexedLinkedHashMap;
import ir.jalratro.pdialogs.picker.ItemPickerDialog;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model.POJO.BMIValueMS;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.presenter.BmiPresenter;
import ir.bridatix.hamrahsabz.Utils.NumberFormatter;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.databinding.FragmentBmiBinding;

public class BmiFragment extends BaseFragment implements BmiStepView {

    FragmentBmiBinding binding;
    BmiPresenter presenter;
    /**
     * Written by showWeightRange and read by the next-button handler; both stay 0 until the first
     * classification.
     */
    private double minWeight, maxWeight;
    /**
     * Holds the picked key "F" or "M", an empty string after a cancel, and null before any pick.
     */
    private String gender;
    /**
     * Refilled with the same two entries on every tap of the gender selector.
     */
    private IndexedLinkedHashMap<String, String> genderMap = new IndexedLinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onSetupViews, whose delayed task and click handlers use
        // it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_bmi, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void showWeightRange(double bmi, int mode) {
        String instruction;
        // Uses the current height picker value, in centimetres, not the height the BMI was
        // computed from.
        double height = binding.heightNP.getCount();
        // For 170 cm: min = 18.5 × 2.89 = 53.465 and max = 2.89 × 24.9 = 71.961. The upper factor
        // 24.9 is just below the classification cut-off of 25.
        minWeight = (double) NumberFormatter.getInstance()
                .format(18.5 * (height / 100 * (height / 100)), 3);

        maxWeight = (double) NumberFormatter.getInstance()
                .format(height / 100 * (height / 100) * 24.9, 3);

        instruction = "محدوده وزن نرمال شما "
                + minWeight + " تا " + maxWeight + " است";

        // A mode outside 1 to 4 leaves the old text, but the next button is still shown below.
        switch (mode) {
            case 1:
                binding.resultTv.setText(
                        AndroidUtils.rtlMark + instruction + "\n " + "شما مبتلا به کمبود وزن می\u200cباشید.");
                break;
            case 2:
                binding.resultTv.setText(
                        AndroidUtils.rtlMark + instruction + "\n " + "وزن شما طبیعی است.");
                break;
            case 3:
                binding.resultTv.setText(
                        AndroidUtils.rtlMark + instruction + "\n " + "شما دارای اضافه وزن می\u200cباشید.");
                break;

            case 4:
                binding.resultTv.setText(
                        AndroidUtils.rtlMark + instruction + "\n " + "شما مبتلا به چاقی می\u200cباشید.");
                break;
        }
        binding.nextPhaseACBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOptions(IndexedLinkedHashMap<String, String> optionsMap) {
        // The options map is not used here; the call only hides the skeleton.
        binding.rootSkeleton.setShowSkeleton(false);
        binding.rootSkeleton.refreshSkeleton();
    }

    @Override
    public void showMessage(String resultMessage) {
        hideLoading();
        new AlertView(hostContext, resultMessage, 0);
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // Created before onLoadData registers click handlers, so onClick always finds a presenter.
        presenter = new BmiPresenter(getContext(), this);
        showMode(2, getString(R.string.bmi));
        onLoadData();
        // hide the skeleton placeholder after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rootSkeleton.setShowSkeleton(false);
                binding.rootSkeleton.refreshSkeleton();
            }
        }, 1000);
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        // Confirm, gender and next clicks all go to this fragment's onClick.
        confirmButton.setOnClickListener(this);
        binding.genderS.setOnClickListener(this);
        binding.nextPhaseACBtn.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // Called by the presenter when the device is offline; it shows an internet warning instead
        // of a spinner.
        hideLoading();
        new InternetWarningDialog(hostContext);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        new AlertView(hostContext, message, 2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirmImgBtn:
                // Gender may still be null or empty here; classification uses only height and
                // weight.
                presenter.classifyBmi(new BMIValueMS(
                        binding.heightNP.getCount()
                        , binding.weightNP.getCount()
                        , binding.ageNP.getCount()
                        , gender
                ));
                break;
            case R.id.genderS:
                genderMap.put("F", "زن");
                genderMap.put("M", "مرد");
                // Opens with the current gender key preselected; choosing stores the key and shows
                // its label on the selector.
                new ItemPickerDialog<String>(
                        hostContext,
                        genderMap,
                        gender,
                        null) {
                    @Override
                    public void onChoose() {
                        gender = getSelectedKey();
                        binding.genderS.select(getSelectedValue());
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling clears both the selector and the stored gender.
                        binding.genderS.reset();
                        gender = "";
                    }
                };
                break;
            case R.id.nextPhaseACBtn:
                // Empty result text means Confirm has not produced a verdict yet.
                if (binding.resultTv.getText().toString().isEmpty()) {
                    new AlertView(hostContext,
                            "لطفا اطلاعات را کامل نمایید", 0);
                } else {
                    if (binding.genderS.isSelected()) {
                        Bundle bundle = new Bundle();
                        // Picker counts are widened to double; minWeight and maxWeight come from
                        // the last showWeightRange.
                        bundle.putDouble("weight", (binding.weightNP.getCount()));
                        bundle.putDouble("minWeight", (minWeight));
                        bundle.putDouble("maxWeight", (maxWeight));
                        bundle.putDouble("height", (binding.heightNP.getCount()));
                        bundle.putInt("age", (binding.ageNP.getCount()));
                        bundle.putString("gender", (gender));
                        AndroidUtils.replaceFragmentWithArgs(getActivity(), new BmiStep2Fragment(), bundle);
                    } else {
                        binding.genderS.showError();
                    }
                }
                break;
        }
    }
}
