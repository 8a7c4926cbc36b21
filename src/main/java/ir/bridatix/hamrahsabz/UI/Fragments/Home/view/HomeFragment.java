/*
 * Home screen. onSetupViews creates a HomePresenter and starts it, and showContent fills the
 * screen from the parsed reply. showContent stores the contact numbers, share URL and support
 * email in Session. It also loads the gallery image URLs into a ViewPager slider and adds one
 * ContentListFragment per section to the container. A Handler moves the slider every 7 seconds
 * between onStart and onStop, bouncing back and forth across the pages. Messages and errors appear
 * as alert views, and the offline case as an internet warning dialog.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO.GalleryM;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO.HomeContentM;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO.ViewsM;
import ir.bridatix.hamrahsabz.UI.Fragments.Home.presenter.HomePresenter;
import ir.bridatix.hamrahsabz.core.Session;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.HomeFragmentBinding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.alert.InternetWarningDialog;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements HomeFragmentView {
    HomeFragmentBinding binding;
    HomePresenter presenter;
    /**
     * Direction of the automatic slide; true means moving toward page 0.
     */
    boolean reverse = false;
    /**
     * Image URLs backing the slider; refilled on each reply, and its size marks the last page for
     * the turn-around check.
     */
    ArrayList<String> slides = new ArrayList<>();
    private Handler handler = new Handler();
    // moves the pager one page every 7 seconds, turning around at either end
    private Runnable slideRunnable = new Runnable() {
        @Override
        public void run() {

            // The direction flips only at an end page, before the move. With 3 slides, going
            // forward from page 2 sets reverse and moves to 1, then to 0. At 0 it flips back and
            // moves to 1.
            if (reverse) {
                if (binding.viewPager.getCurrentItem() == 0) {
                    reverse = false;
                }
            } else {
                if (binding.viewPager.getCurrentItem() == slides.size() - 1) {
                    reverse = true;
                }
            }
            if (reverse) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
            }
            // Re-posts itself so the cycle continues until onStop removes the callback.
            handler.postDelayed(slideRunnable, 7000);

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_home, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();

        // A new presenter is made on each onSetupViews, so each new view gets its own presenter.
        presenter = new HomePresenter(getContext(), this);
        showMode(0, hostContext.getString(R.string.dr_home));
        // start either asks HomeModel for the content or, when offline, calls showLoading, which
        // here opens the internet warning dialog.
        presenter.start();
    }

    @Override
    public void showContent(HomeContentM content) {
        // Only proceeds when getContext() is non-null; otherwise the whole response is dropped.
        if (getContext() != null) {
            // Session fields are static and overwritten on every reply, so the latest values are
            // what anything reading Session sees.
            Session.sendNumber = content.getSendNumber();
            Session.receiveNumber = content.getReceiveNumber();
            Session.shareUrl = content.getShareURL();
            // The slider shows the reply's gallery images, one page each.
            slides.clear();
            for (GalleryM gallery : content.getGalleries()) {
                slides.add(gallery.getImageUrl());
            }
            // A new SlideAdapter is set on every reply, over the slides list that was just
            // refilled.
            binding.viewPager.setAdapter(new SlideAdapter(hostContext, slides));
            // Sections are tagged "1", "2" and so on by position. Before adding, a later reply
            // removes any fragment already holding the same tag; for example, the second section's
            // old fragment under "2" is replaced.
            int i = 0;
            for (ViewsM section : content.getViews()) {
                i++;
                Fragment frag = getChildFragmentManager().findFragmentByTag(String.valueOf(i));
                if (frag != null) {
                    getChildFragmentManager().beginTransaction().remove(frag).commit();
                }
                // Each section's title and videos go to ContentListFragment, which keeps its own
                // JSON copy. The separate commits add the sections in list order.
                getChildFragmentManager().beginTransaction().add(binding.container.getId(), ContentListFragment.newInstance(section.getTitle()

                        , section.getVideos()), String.valueOf(i)).commit();
            }
            Session.supportEmail = content.getSupportEmail();
            // Hiding and refreshing the skeleton reveals the loaded layout, and then hideLoading
            // runs.
            binding.skeletonLayout.setShowSkeleton(false);
            binding.skeletonLayout.refreshSkeleton();
            hideLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        // showMessage and showError differ only in the last AlertView argument, 0 versus 2.
        new AlertView(hostContext, message, 0);
    }

    @Override
    public void showLoading() {
        // HomePresenter calls this only when there is no connection, so it opens the internet
        // warning dialog.
        new InternetWarningDialog(hostContext);
    }

    @Override
    public void showError(String message) {
        new AlertView(hostContext, message, 2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted in onStart and removed in onStop, so the slide timer runs only while the fragment
        // is started.
        handler.postDelayed(slideRunnable, 7000);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacks(slideRunnable);
        }
    }
}
