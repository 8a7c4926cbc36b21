/*
 * Shows a list of services for one of four categories, with a bottom sheet for picking the
 * category and pull-to-refresh. Each load sets a fresh empty adapter and asks the presenter for
 * the current categoryType. The presenter answers through showServices, showMessage or
 * showLoading, which fill the list, set the title and stop the spinners. Category buttons set
 * categoryType, collapse the sheet and reload. Tapping an item opens a video, audio or article
 * screen by its content type.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Service.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import io.brivenia.skeleton.state.ListItemState;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.UI.Fragments.Service.presenter.ServicePresenter;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;
import ir.bridatix.hamrahsabz.adapter.ServiceAdapter;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.FragmentServiceBinding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.alert.InternetWarningDialog;

import java.util.ArrayList;

public class ServiceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ServiceView, ContentClickListener {
    /**
     * Static, so the chosen category is shared by every instance; it holds a string from "1" to
     * "4" that showServices maps to a title.
     */
    public static String categoryType;
    FragmentServiceBinding binding;
    ServicePresenter presenter;
    ServiceAdapter adapter;
    BottomSheetBehavior bottomSheet;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_service, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // The presenter must exist before loadServiceList runs below, since that method calls
        // presenter.loadServices.
        presenter = new ServicePresenter(getActivity(), this);
        showMode(0, null);
        // onLoadData here only wires click and refresh listeners; the data itself is loaded by
        // loadServiceList at the end.
        onLoadData();

        binding.categoryFilterFab.startAnimation(AnimationUtils.loadAnimation(hostContext, R.anim.scale));
        // After the scale animation starts, a vibrate animation is run on the same button one
        // second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.categoryFilterFab.startAnimation(AnimationUtils.loadAnimation(hostContext, R.anim.vibrate));

            }
        }, 1000);
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheet);

        binding.servicesRv.setLayoutManager(new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false));
        binding.servicesRv.setHasFixedSize(true);


        // The first load always uses category 2, which showServices titles as beauty, replacing
        // any value left in the static field.
        categoryType = "2";
        showLoadingView();
        loadServiceList();

    }

    @Override
    public void onLoadData() {
        super.onLoadData();

        binding.categoryFilterFab.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.categoryLayout.healthLy.setOnClickListener(this);
        binding.categoryLayout.beautyLy.setOnClickListener(this);
        binding.categoryLayout.nutritionLy.setOnClickListener(this);
        binding.categoryLayout.trickLy.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        // Called by the presenter when there is no network connection: it stops the loading
        // indicator and the refresh spinner and shows an internet warning dialog.
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new InternetWarningDialog(hostContext);

    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        // showMessage passes 0 and showError passes 2 to AlertView; otherwise the two methods are
        // identical.
        new AlertView(hostContext, message, 0);
    }

    @Override
    public void showError(String message) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new AlertView(hostContext, message, 2);
    }

    @Override
    public void onRefresh() {
        loadServiceList();
    }

    public void loadServiceList() {
        // A new adapter with an empty list is set on every load, so the old items vanish while the
        // request runs. Item height is 40% of widthPx, e.g. 1920 px gives 768.
        adapter = new ServiceAdapter(getActivity(), new ArrayList<ServiceM>(), new ListItemState().copy(),(int) (widthPx * .4),this);
        binding.servicesRv.setAdapter(adapter);
        presenter.loadServices(categoryType);
    }

    @Override
    public void showServices(ArrayList<ServiceM> services) {
        // The reply can arrive after the fragment is detached; getActivity() is then null and the
        // update is skipped, which also keeps getString from throwing.
        if (getActivity() != null) {
            adapter.setServices(services);
            // The title follows categoryType as it is when the reply arrives, so with "3" it
            // becomes nutrition; any other value leaves the title unchanged.
            switch (categoryType) {
                case "1":
                    titleView.setText(getString(R.string.health));
                    break;
                case "2":
                    titleView.setText(getString(R.string.beauty));
                    break;
                case "3":
                    titleView.setText(getString(R.string.nutrition));
                    break;
                case "4":
                    titleView.setText(getString(R.string.trick));
                    break;
            }
            binding.swipeRefresh.setRefreshing(false);
            hideLoading();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.categoryFilterFab:
                // The button toggles the sheet: collapsed goes to expanded, and every other state,
                // including dragging or settling, goes to collapsed.
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.healthLy:
                // Each category button keeps this order: set categoryType before loadServiceList
                // reads it, show the loading view, collapse the sheet, then reload.
                categoryType = "1";
                showLoadingView();
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                loadServiceList();
                break;
            case R.id.beautyLy:
                categoryType = "2";
                showLoadingView();
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                loadServiceList();
                break;
            case R.id.nutritionLy:
                categoryType = "3";
                showLoadingView();
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                loadServiceList();
                break;

            case R.id.trickLy:
                categoryType = "4";
                showLoadingView();
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                loadServiceList();
                break;
        }

    }

    @Override
    public void onContentClick(String idService, short contentType) {
        // 1: video, 2: audio, 3: article
        switch (contentType) {
            case 1:
                // Each branch passes an empty idVideo and the tapped idService with
                // FLAG_ACTIVITY_NEW_TASK; any other content type opens nothing.
                startActivity(new Intent(hostContext, VideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", "").putExtra("idService", idService));
                break;

            case 2:
                startActivity(new Intent(hostContext, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", "").putExtra("idService", idService));
                break;

            case 3:
                startActivity(new Intent(hostContext, ArticleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", "").putExtra("idService", idService));
                break;
        }
    }
}
