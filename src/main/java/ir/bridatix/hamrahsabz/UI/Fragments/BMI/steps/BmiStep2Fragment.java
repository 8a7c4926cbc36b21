/*
 * Second BMI step: it takes body measurements from the arguments, collects an activity level, a
 * weight goal, a weight change and a duration, then computes a daily calorie target and opens
 * BmiStep3Fragment with it under key "cal". onCreate reads the arguments, then onCreateView builds
 * the binding and runs onSetupViews, which wires the click handlers through onLoadData and sizes
 * the weight picker. The weight picker drives the duration picker through onValueChange, and
 * onClick reads both pickers when the next button is pressed.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps.BmiStep3Fragment;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.databinding.FragmentBmiStep2Binding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.NumberPicker.OnValueChangeListener;
import ir.jalratro.pdialogs.collections.IndexedLinkedHashMap;
import ir.jalratro.pdialogs.picker.ItemPickerDialog;

public class BmiStep2Fragment extends BaseFragment implements OnValueChangeListener {
    /**
     * Key of the chosen activity option, a multiplier string parsed as a double in the
     * calculation; set to empty on cancel.
     */
    private String selectedActivity;
    /**
     * Goal key "1", "2" or "3"; any other value takes the maintenance branch.
     */
    private String selectedGoal;
    private int age;
    private String gender = "";
    private double weight;
    private double height;
    /**
     * These two bounds come from the previous step and are used only to size the weight picker.
     */
    private double minWeight;
    private double maxWeight;
    FragmentBmiStep2Binding binding;
    private IndexedLinkedHashMap<String, String> activityOptions = new IndexedLinkedHashMap<>();
    private IndexedLinkedHashMap<String, String> goalOptions = new IndexedLinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned before onSetupViews runs, because every setup step reads
        // it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_bmi_step2, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // This runs before onCreateView, so these values are ready when onSetupViews sizes the
        // picker; the arguments must be present.
        weight = getArguments().getDouble("weight");
        height = getArguments().getDouble("height");
        minWeight = getArguments().getDouble("minWeight");
        maxWeight = getArguments().getDouble("maxWeight");
        age = getArguments().getInt("age");
        gender = getArguments().getString("gender");
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        showMode(1, getString(R.string.bmi));
        onLoadData();
        // Hides the loading skeleton one second after setup, on the thread that created the
        // Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rootSkeleton.setShowSkeleton(false);
                binding.rootSkeleton.refreshSkeleton();
            }
        }, 1000);
        // Picker maximum is the larger distance from the current weight to either bound, for
        // example weight 80, bounds 60 and 75 give max(20, 5) = 20.
        int max = (int) Math.round(Math.max(Math.abs(weight - minWeight), (Math.abs(weight - maxWeight))));
        // Listener id 1 matches the check in onValueChange.
        binding.weightNP.setValueChangeListener(1, this);
        binding.weightNP.setMaxValue(max);
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        binding.activityS.setOnClickListener(this);
        binding.idealWeightS.setOnClickListener(this);
        binding.nextPhaseACBtn.setOnClickListener(this);
    }

    @Override
    public void onValueChange(int id, int value) {
        if (id == 1) {
            // Duration range follows the weight change, for example a value of 3 sets the duration
            // to 6 with range 6 to 12.
            binding.timeNP.setValue(2 * value);
            binding.timeNP.setMinValue(2 * value);
            binding.timeNP.setMaxValue(4 * value);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activityS:
                // Keys are the activity multipliers applied to BMR; the same keys are put again on
                // each click.
                activityOptions.put("1.2", "خیلی کم (اصلا ورزش نمی\u200cکنم)");
                activityOptions.put("1.375", "کم (1-3 روز ورزش در هفته)");
                activityOptions.put("1.55", "معمولی (3-5 روز ورزش در هفته)");
                activityOptions.put("1.725", "زیاد (6-7 روز ورزش در هفته)");
                activityOptions.put("1.9", "ورزش حرفه\u200cای");
                new ItemPickerDialog<String>(hostContext, activityOptions, selectedActivity, null) {
                    @Override
                    public void onChoose() {
                        // Keeps the key for the calculation and shows the label in the selector.
                        selectedActivity = getSelectedKey();
                        binding.activityS.select(getSelectedValue());
                    }

                    @Override
                    public void onCancel() {
                        binding.activityS.reset();
                        selectedActivity = "";
                    }
                };
                break;
            case R.id.idealWeightS:
                goalOptions.put("1", "افزایش وزن داشته باشید");
                goalOptions.put("2", "کاهش وزن داشته باشید");
                goalOptions.put("3", "وزن خود را ثابت نگه دارید");
                new ItemPickerDialog<String>(hostContext, goalOptions, selectedGoal, null) {
                    @Override
                    public void onChoose() {
                        selectedGoal = getSelectedKey();
                        binding.idealWeightS.select(getSelectedValue());
                    }

                    @Override
                    public void onCancel() {
                        binding.idealWeightS.reset();
                        selectedGoal = "";
                    }
                };
                break;
            case R.id.nextPhaseACBtn:
                // Only the two selectors are checked; the pickers are read as they stand.
                if (binding.activityS.isSelected() && binding.idealWeightS.isSelected()) {
                    // Mifflin-St Jeor basal metabolic rate
                    double bmr;
                    // Any gender other than "M" takes the second constant.
                    if (gender.equals("M")) bmr = (9.99 * weight) + (6.25 * height) - (4.92 * age) + 5;
                    else bmr = (9.99 * weight) + (6.25 * height) - (4.92 * age) - 161;
                    // Example: a male of 80 kg, 180 cm and 30 years gives BMR 1781.6, and with
                    // 1.55 the daily expenditure is 2761.48.
                    double tdee = Double.parseDouble(selectedActivity) * bmr;
                    // The picker count is multiplied by 7, so it is read as weeks.
                    int days = 7 * binding.timeNP.getCount();
                    int calories = 0;
                    // about 7716 kcal per kilogram of body weight, spread over the chosen days
                    switch (selectedGoal) {
                        case "1":
                            calories = (int) Math.round(((tdee * days) + 7716 * binding.weightNP.getCount()) / days);
                            break;
                        case "2":
                            // Continuing the example with 4 kg over 8 weeks: (2761.48 * 56 -
                            // 30864) / 56 rounds to 2210.
                            calories = (int) Math.round(((tdee * days) - 7716 * binding.weightNP.getCount()) / days);
                            break;
                        default:
                            calories = (int) Math.round(tdee);
                            break;
                    }
                    Bundle args = new Bundle();
                    args.putInt("cal", calories);
                    AndroidUtils.replaceFragmentWithArgs(getActivity(), new BmiStep3Fragment(), args);
                } else {
                    // Shows an alert when either selector is empty and stays on this step.
                    new AlertView(hostContext, "لطفا اطلاعات را کامل نمایید", 0);
                }
                break;
        }
    }
}
