/*
 * Shows the help page in a web view, using the shared general web-view layout with the help title.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.help;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.HelpFragmentBinding;

public class HelpFragment extends BaseFragment {

    private HelpFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_general_web_view, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        showMode(1, getString(R.string.help));
        // A plain WebViewClient keeps navigation inside this web view instead of handing links to
        // an external browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl("http://app-provider.example/mobile/help");
    }
}
