/*
 * Profile tab screen: it lists the menu rows, opens the matching screen for each tap, and runs
 * sign-out through ProfilePresenter. onCreateView inflates the layout and calls bindViews, then
 * onSetupViews, which creates the presenter and installs the adapter and the spacing decoration.
 * Taps arrive in onItemSelected by row id. Sign-out shows a loading indicator, and the presenter
 * later answers through showMessage, showLoading or onSignedOut, each of which hides that
 * indicator first.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Login.View.LoginView;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view.BookmarkFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO.ProfileM;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.presenter.ProfilePresenter;
import ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Views.ReminderFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.view.SupportFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.about.AboutFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.help.HelpFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.inbox.InboxFragment;
import ir.bridatix.hamrahsabz.UI.Fragments.policy.PolicyFragment;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.core.Session;
import ir.bridatix.hamrahsabz.core.UserPrefs;
import ir.bridatix.hamrahsabz.databinding.FragmentProfileBinding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.alert.InternetWarningDialog;

public class ProfileFragment extends BaseFragment implements ProfileAdapter.ItemSelectListener, ProfileFragmentView {

    FragmentProfileBinding binding;
    ProfilePresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_profile, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // Created before the adapter is set, so no tap can reach onItemSelected while presenter is
        // still null.
        presenter = new ProfilePresenter(getContext(), this);
        showMode(0, hostContext.getString(R.string.dr_profile));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new ProfileItemDecoration());
        // A throwaway ProfileM serves only to call getProfileList, and the ids in that list feed
        // onItemSelected.
        binding.recyclerView.setAdapter(new ProfileAdapter(new ProfileM().getProfileList(hostContext), this));
    }


    @Override
    public void onItemSelected(short itemId) {
        // Each id matches one row from ProfileM.getProfileList; ids 1 to 7 replace this fragment
        // with the matching screen, and an unknown id does nothing.
        switch (itemId) {
            case 1: {
                AndroidUtils.replaceFragment(getActivity(), new BookmarkFragment());
                break;
            }
            case 2: {
                AndroidUtils.replaceFragment(getActivity(), new InboxFragment());
                break;
            }
            case 3: {
                AndroidUtils.replaceFragment(getActivity(), new ReminderFragment());
                break;
            }
            case 4: {
                AndroidUtils.replaceFragment(getActivity(), new SupportFragment());
                break;
            }
            case 5: {
                AndroidUtils.replaceFragment(getActivity(), new PolicyFragment());
                break;
            }
            case 6: {
                AndroidUtils.replaceFragment(getActivity(), new AboutFragment());
                break;
            }
            case 7: {
                AndroidUtils.replaceFragment(getActivity(), new HelpFragment());
                break;
            }
            case 8: {
                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // message, and createChooser makes the user pick one each time.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // store-specific share text
                switch ("Agent_Sample") {
                    case "CafeBazaar":
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                getString(R.string.shareText) + "\n" + "http://cafebazaar.ir/app/?id=" + hostActivity.getPackageName());
                        startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareVia)));
                        break;
                    default:
                        // The shared text is the share string, a newline, then Session.shareUrl
                        // with the package name appended directly, so shareUrl has to end with
                        // whatever should come before the package name.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                                getString(R.string.shareText) + "\n" + Session.shareUrl + hostActivity.getPackageName());
                        break;
                }
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareVia)));
                break;
            }
            // The indicator from showLoadingView stays up until showMessage, showLoading, showError
            // or onSignedOut hides it.
            case 9: {
                // Shown before the connectivity check, so both the online and offline paths have
                // an indicator to hide.
                showLoadingView();
                presenter.signOutIfOnline();
                break;
            }
        }
    }


    @Override
    public void showMessage(String msg) {
        hideLoading();
        new AlertView(hostContext, msg, 0);
    }

    @Override
    public void showLoading() {
        // Reached when ProfilePresenter finds no connection; the loading indicator is replaced by
        // a connection warning dialog.
        hideLoading();
        new InternetWarningDialog(hostContext);

    }

    @Override
    public void showError(String error) {
        hideLoading();
        new AlertView(hostContext, error, 2);
    }


    @Override
    public void onSignedOut() {
        // Preferences are cleared only after the server has confirmed sign-out.
        UserPrefs.getInstance().clear();
        hideLoading();
        // NEW_TASK with CLEAR_TASK removes the current activity stack, so Back from the login
        // screen cannot return here.
        startActivity(new Intent(hostContext, LoginView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
