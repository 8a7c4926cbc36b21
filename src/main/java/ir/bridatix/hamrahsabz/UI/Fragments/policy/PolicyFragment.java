/*
 * Shows the policy page in a web view, under a screen titled with the policy string. A fixed
 * address is loaded once, when the view is created.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.policy;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.HelpFragmentBinding;

public class PolicyFragment extends BaseFragment {
    private HelpFragmentBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_general_web_view, container, false);
        bindViews();
        onSetupViews();

        return binding.getRoot();
    }
    @Override
    public void onSetupViews() {
        super.onSetupViews();
        showMode(1, getString(R.string.policy));
        // A plain WebViewClient keeps link taps inside this web view instead of handing them to an
        // external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl("http://app-portal.example/mobile/policy");
    }
}
