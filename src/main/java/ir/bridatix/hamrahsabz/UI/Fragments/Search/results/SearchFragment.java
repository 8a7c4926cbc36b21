/*
 * Runs the search screen, which has a services tab and a contents tab. The search button or the
 * keyboard's search key hands the query to SearchPresenter. The presenter answers through the
 * SearchListener callbacks, with showServices and showContents for results or showMessage,
 * showError and showLoading otherwise, and each of these hides the search spinner. Tapping a
 * result row calls openService or openContent, which start the video, music or article activity
 * that matches the content type.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.results;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.UI.Fragments.Search.Presenter.SearchPresenter;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.databinding.FragmentSearchBinding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.alert.InternetWarningDialog;

import java.util.ArrayList;

public class SearchFragment extends BaseFragment implements TextView.OnEditorActionListener, SearchListener{

    /**
     * Set in onCreateView before anything else runs; every method that touches views reads them
     * through it.
     */
    private FragmentSearchBinding binding;
    private SearchPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate
                (LayoutInflater.from(getContext()), R.layout.fragment_search, container, false);
        // onSetupViews must come after the binding is set, since it creates the presenter and
        // registers listeners on views.
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void showServices(int count, ArrayList<ServiceM> services) {
        // A new layout manager and adapter are made for each result set, so the previous list is
        // replaced as a whole rather than updated.
        binding.servicesRv.setLayoutManager(new LinearLayoutManager(hostContext,LinearLayoutManager.VERTICAL,false));
        binding.servicesRv.setHasFixedSize(true);
        // Item height is 40% of widthPx. With widthPx 2000 that is 800.
        binding.servicesRv.setAdapter(new ServiceAdapter(hostContext, services, (int) (widthPx * 0.4),this));

        // The label shows the list size, with null shown as 0; the empty-state decision below uses
        // the count argument instead.
        binding.serviceCountTv.setText((services != null ? services.size() : 0) + "");
        // The empty-state view is shown only when count is 0.
        if (count == 0)
            binding.noServiceView.setVisibility(View.VISIBLE);
        else
            binding.noServiceView.setVisibility(View.GONE);
    }

    @Override
    public void openService(String serviceId , short contentType) {
        // Service rows pass an empty idVideo along with the service id, the reverse of
        // openContent; types other than 1, 2 and 3 start nothing.
        switch (contentType){
            case 1:
                startActivity(new Intent(hostContext, VideoActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("idVideo", "")
                .putExtra("idService", serviceId));
                break;
            case 2:
                startActivity(new Intent(hostContext, MusicActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", "")
                        .putExtra("idService", serviceId));
                break;
            case 3:
                startActivity(new Intent(hostContext, ArticleActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", "")
                        .putExtra("idService", serviceId));
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        // Every result callback hides the search spinner first, so a search that ends in a
        // message, an error or a loading warning does not leave it showing.
        hideSearchLoading();
        new AlertView(hostContext, message, 0);
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // The presenter is created before onLoadData registers the search click, because that
        // click calls presenter.search.
        presenter = new SearchPresenter(getContext(),this);
        showMode(3,null);
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // This fragment is every listener: clicks go to onClick and the keyboard action key goes
        // to onEditorAction.
        searchButton.setOnClickListener(this);
        binding.serviceTabLy.setOnClickListener(this);
        binding.videoTabLy.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(this);
    }

    @Override
    public void showLoading() {
        hideSearchLoading();
        new InternetWarningDialog(hostContext);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.clearSearchImgBtn:
                // Clearing only when there is text avoids setting an already empty field again.
                if (searchEditText.getText().toString().length()>0)
                    searchEditText.setText("");
                break;
            case R.id.searchImgBtn:
                // Both empty-state views are hidden before the request so earlier "no result"
                // views do not show while it runs; the result callbacks decide them again.
                showSearchLoading();
                AndroidUtils.hideKeyboard(getActivity());
                binding.noServiceView.setVisibility(View.GONE);
                binding.noContentView.setVisibility(View.GONE);
                presenter.search(searchEditText.getText().toString());
                break;
            // Tab switch: the chosen tab's icon turns dark gray, the other turns gray, and only
            // the chosen list is visible.
            case R.id.serviceLy:
                binding.videoTabIv.setColorFilter(ContextCompat.getColor(hostContext , R.color.gray));
                binding.serviceTabIv.setColorFilter(ContextCompat.getColor(hostContext , R.color.darkGray));
                binding.serviceListLy.setVisibility(View.VISIBLE);
                binding.videoListLy.setVisibility(View.GONE);
                break;
            case R.id.videoLy:
                binding.videoTabIv.setColorFilter(ContextCompat.getColor(hostContext , R.color.darkGray));
                binding.serviceTabIv.setColorFilter(ContextCompat.getColor(hostContext , R.color.gray));
                binding.serviceListLy.setVisibility(View.GONE);
                binding.videoListLy.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showContents(int count, ArrayList<ContentM> contents) {
        binding.contentsRv.setLayoutManager(new LinearLayoutManager(hostContext,LinearLayoutManager.VERTICAL,false));
        binding.contentsRv.setHasFixedSize(true);
        binding.contentsRv.setAdapter(new ContentAdapter(hostContext , contents , (int)(0.4 * widthPx),this));
        binding.contentCountTv.setText((contents != null ? contents.size() : 0) + "");
        // Only this callback makes the result area visible; showServices leaves it as it is.
        binding.resultLy.setVisibility(View.VISIBLE);

        if (count == 0)
            binding.noContentView.setVisibility(View.VISIBLE);
        else
            binding.noContentView.setVisibility(View.GONE);

        // Each new content result resets the screen to the services tab, whichever tab was open
        // before.
        binding.videoTabIv.setColorFilter(ContextCompat.getColor(hostContext , R.color.gray));
        binding.serviceTabIv.setColorFilter(ContextCompat.getColor(hostContext , R.color.darkGray));
        binding.serviceListLy.setVisibility(View.VISIBLE);
        binding.videoListLy.setVisibility(View.GONE);

        hideSearchLoading();
    }

    @Override
    public void showError(String error) {
        hideSearchLoading();
        new AlertView(hostContext, error, 2);
    }

    @Override
    public void openContent(String contentId, short type) {
        // Content rows pass the content id with an empty idService; types other than 1, 2 and 3
        // start nothing.
        switch (type) {
            case 1:
                startActivity(new Intent(hostContext, VideoActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", contentId)
                        .putExtra("idService", ""));
                break;
            case 2:
                startActivity(new Intent(hostContext, MusicActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", contentId)
                        .putExtra("idService", ""));
                break;
            case 3:
                startActivity(new Intent(hostContext, ArticleActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", contentId)
                        .putExtra("idService", ""));
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            // The search key goes through the button's click path so both run the same steps;
            // returning true consumes the action, and any other action is left to default
            // handling.
            searchButton.performClick();
            handled = true;
        }else{
            handled = false;
        }
        return handled;
    }
}
