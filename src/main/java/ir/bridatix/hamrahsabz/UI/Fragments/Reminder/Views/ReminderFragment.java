/*
 * Shows the reminder settings screen. It inflates the layout, fills a RecyclerView with four fixed
 * reminders whose on/off state is read from UserPrefs, and hands them to ReminderAdapter, which
 * schedules alarms and saves changes. It also implements the message view calls by hiding any
 * loading indicator and then opening AlertView or InternetWarningDialog on hostContext.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Model.ReminderM;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.core.UserPrefs;
import ir.bridatix.hamrahsabz.databinding.FragmentProfileBinding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.alert.InternetWarningDialog;

import java.util.ArrayList;

public class ReminderFragment extends BaseFragment implements ReminderView {
    FragmentProfileBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // The screen uses FragmentProfileBinding and R.layout.fragment_profile, so that layout
        // must contain the recyclerView used below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_profile, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        new AlertView(hostContext, message, 0);
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        showMode(1, getString(R.string.reminder));
        ArrayList<ReminderM> reminders = new ArrayList<>();
        // Ids 10001 to 10004 must match the cases in ReminderAdapter.onCheckedChanged; each item's
        // initial state comes from its own UserPrefs flag.
        reminders.add(new ReminderM(10001, "یادآور مصرف آب روزانه", UserPrefs.getInstance().isWaterReminderOn()));
        reminders.add(new ReminderM(10002, "یادآور اندازه\u200cگیری وزن", UserPrefs.getInstance().isWeightReminderOn()));
        reminders.add(new ReminderM(10003, "یادآور ورزش روزانه", UserPrefs.getInstance().isExerciseReminderOn()));
        reminders.add(new ReminderM(10004, "تمدد اعصاب", UserPrefs.getInstance().isRelaxReminderOn()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(new ReminderAdapter(getContext(),reminders));
    }

    // Shows the no-connection dialog
    @Override
    public void showLoading() {
        hideLoading();
        new InternetWarningDialog(hostContext);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        // Same dialog class as showMessage, differing only in the type argument.
        new AlertView(hostContext, message, 2);
    }
}
