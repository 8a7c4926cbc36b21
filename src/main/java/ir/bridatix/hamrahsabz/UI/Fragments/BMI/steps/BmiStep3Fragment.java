/*
 * Final BMI step: it reads the daily calorie target passed under "cal" and shows it with a
 * suggested split across breakfast, lunch, dinner and snacks, plus fixed advice text. onCreate
 * reads the argument before onCreateView builds the binding and calls onSetupViews to fill the
 * text views.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.steps;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.FragmentBmiStep3Binding;

public class BmiStep3Fragment extends BaseFragment {
    private int calories;

    FragmentBmiStep3Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_bmi_step3, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        calories = getArguments().getInt("cal");
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        showMode(1, getString(R.string.bmi));
        // Hides the loading skeleton one second after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rootSkeleton.setShowSkeleton(false);
                binding.rootSkeleton.refreshSkeleton();
            }
        }, 1000);
        binding.calorieText.setText("کالری روزانه مورد نیاز شما  " + calories + " است. \n" +
                "پیشنهاد ما این است که کالری روزانه خود را به صورت زیر تقسیم\u200cبندی نمایید:");
        // The shares are one sixth, one third, one sixth and one third, but integer division drops
        // remainders: 2210 gives 368, 736, 368 and 736, which sum to 2208.
        binding.breakfastText.setText("صبحانه : " + calories / 6);
        binding.lunchText.setText("نهار : " + calories / 3);
        binding.dinnerText.setText("شام : " + calories / 6);
        binding.snackText.setText("میان\u200cوعده : " + calories / 3);
        binding.adviceText.setText("حتماً در طول روز 2 بار میان وعده و حداقل 8 لیوان آب مصرف نمایید. \n" +
                "لطفاً توجه داشته باشید که برنامه فوق کلی بوده و برای برنامه دقیق غذایی حتماً باید به پزشک متخصص تغذیه مراجعه کنید.");
    }
}
