/*
 * Hosts the bookmark list and handles its user actions. onCreateView() runs onSetupViews(), which
 * creates the presenter and registers pull-to-refresh. After that, every onResume() or swipe
 * builds a fresh skeleton adapter and asks the presenter to load. The answer arrives in
 * showContents(), which fills the adapter or shows the empty view. A delete click stores the row
 * position, shows the loading view and sends the request, and onBookmarkRemoved() later removes
 * that row. The offline, message and error paths all end the loading view and the refresh spinner
 * before opening an alert or dialog.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.UI.Fragments.BookMark.callbacks.BookmarkPresenter;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.FragmentGeneralRecyclerBinding;

import java.util.ArrayList;

public class BookmarkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BookmarkFragmentView,ContentClickListener {
    FragmentGeneralRecyclerBinding binding;
    BookmarkPresenter presenter;
    BookmarkAdapter adapter;
    /**
     * Row waiting for delete confirmation, -1 until the first delete click. Only one pending
     * delete is tracked, and a second click overwrites it.
     */
    int selectedPosition=-1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_general_recycler, container, false);
        bindViews();
        // onSetupViews() uses binding, so it must run after inflation and bindViews().
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onDeleteRequested(String idContent,int position) {
        selectedPosition = position;
        showLoadingView();
        presenter.removeBookmark(idContent);
    }

    @Override
    public void onContentClick(String idContent, short contentType) {
        switch (contentType){
            case 1: //video
                startActivity(new Intent(hostContext, VideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo",idContent).putExtra("idService",""));
                break;
            case 2: //music
                startActivity(new Intent(hostContext, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo",idContent).putExtra("idService",""));
                break;
            case 3:    //article
                startActivity(new Intent(hostContext, ArticleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo",idContent).putExtra("idService",""));

                break;
        }
    }

    @Override
    public void showContents(ArrayList<ContentM> contents) {
        // Returns early when getContext() is null, so a late response does not touch the views.
        if (getContext() == null) return;
        if (contents.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            adapter.setItems(contents);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        binding.swipeRefresh.setRefreshing(false);
        hideLoading();
    }

    @Override
    public void showMessage(String text) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ir.jalratro.alert.AlertView(hostContext, text, 0);
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // The presenter is created here, but the adapter is left to onRefresh(), which onResume()
        // triggers, so showContents() relies on that order.
        presenter = new BookmarkPresenter(getContext(), this);
        showMode(1, getString(R.string.bookmark));
        onLoadData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
    }


    @Override
    public void onRefresh() {
        // Each reload creates a new adapter with an empty list and an active skeleton, so
        // placeholders show until the response arrives; thumbnails are half of widthPx.
        adapter = new BookmarkAdapter(hostContext, new ArrayList<>(), new io.brivenia.skeleton.state.ListItemState().copy(), (int) (0.5 * widthPx),this);
        binding.recyclerView.setAdapter(adapter);
        presenter.loadBookmarks();

    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        // With this listener set, a pull-down gesture calls onRefresh().
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume() repeats the whole reload that onRefresh() performs.
        onRefresh();
    }


    @Override
    public void showEmptyState() {
        // Also reached from the adapter when its last row is deleted.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        hideLoading();

    }

    @Override
    public void onBookmarkRemoved() {
        // Uses the position stored by onDeleteRequested(); if this was the last row, the adapter
        // shows the empty state itself.
        adapter.removeItem(selectedPosition);
        hideLoading();
    }

    @Override
    public void showLoading() {
        // Ends every loading indicator and opens the internet warning dialog; the presenter calls
        // this when NetworkUtils reports no connection.
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ir.jalratro.pdialogs.alert.InternetWarningDialog(hostContext);

    }

    @Override
    public void showError(String message) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ir.jalratro.alert.AlertView(hostContext, message, 2);


    }
}
