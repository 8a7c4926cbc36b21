/*
 * Shows the about screen. The activity's main separator is hidden while this screen is visible.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.about;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.FragmentAboutBinding;

public class AboutFragment extends BaseFragment {
    FragmentAboutBinding binding;
    View separator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_about, container, false);
        bindViews();
        onSetupViews();

        return binding.getRoot();
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // The separator belongs to the activity layout, so it is looked up through getActivity
        // rather than this fragment's binding.
        separator = getActivity().findViewById(R.id.mainSeparator);
        showMode(1, getString(R.string.about));
        separator.setVisibility(View.GONE);

    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop makes the separator visible again, so screens shown after this one keep it.
        separator.setVisibility(View.VISIBLE);
    }
}
