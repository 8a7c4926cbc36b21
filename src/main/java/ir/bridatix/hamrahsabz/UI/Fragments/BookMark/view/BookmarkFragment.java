package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view;

import android.b.e;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.n;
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

public class BookmarkFragment extends BaseFragment implements n.b_2, BookmarkFragmentView,ContentClickListener {
    FragmentGeneralRecyclerBinding binding;
    BookmarkPresenter presenter;
    BookmarkAdapter adapter;
    /**
     * Row waiting for the server to confirm its deletion; -1 until a delete is requested.
     */
    int selectedPosition=-1;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = e.a(LayoutInflater.from(j()), R.layout.fragment_general_recycler, container, false);
        bindViews();
        onSetupViews();
        return binding.d();
    }

    @Override
    public void onDeleteRequested(String idContent,int position) {
        // Stored before the request because the confirmation callback does not carry the position.
        selectedPosition = position;
        showLoading2();
        presenter.saveBookmark(idContent);
    }

    @Override
    public void onContentClick(String idContent, short contentType) {
        // Every type passes the id under "idVideo" with an empty "idService"; unknown types open
        // nothing.
        switch (contentType){
            case 1: //video
                a(new Intent(hostContext, VideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo",idContent).putExtra("idService",""));
                break;
            case 2: //music
                a(new Intent(hostContext, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo",idContent).putExtra("idService",""));
                break;
            case 3:    //article
                a(new Intent(hostContext, ArticleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo",idContent).putExtra("idService",""));

                break;
        }
    }

    @Override
    public void showContents(ArrayList<ContentM> contents) {
        // Returns early when j() is null, so a late response does not touch the views.
        if (j() == null) return;
        // An empty result shows the empty view without calling setItems, so the skeleton flag
        // stays set.
        if (contents.size() > 0)
            adapter.setItems(contents);
        else {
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
        new ir.jalratro.a.a_2(hostContext, text, 0);
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        presenter = new BookmarkPresenter(j(), this);
        showMode(1, a(R.string.bookmark));
        onLoadData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
    }


    @Override
    public void m_() {
        // Each reload creates a new adapter with an empty list and an active skeleton, so
        // placeholders show until the response arrives; thumbnails are half of heightPx.
        adapter = new BookmarkAdapter(hostContext, new ArrayList<>(), new io.brivenia.skeleton.a.b_2().b(), (int) (0.5 * heightPx),this);
        binding.recyclerView.setAdapter(adapter);
        presenter.loadBookmarks();

    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void r() {
        super.r();
        // r() repeats the whole reload that m_() performs.
        m_();
    }


    @Override
    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        hideLoading();

    }

    @Override
    public void onBookmarkRemoved() {
        // Uses the position saved in onDeleteRequested.
        adapter.removeItem(selectedPosition);
        hideLoading();
    }

    @Override
    public void showLoading() {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ir.jalratro.pdialogs.b.b_2(hostContext);

    }

    @Override
    public void showError(String tag) {
        hideLoading();
        binding.swipeRefresh.setRefreshing(false);
        new ir.jalratro.a.a_2(hostContext, tag, 2);


    }
}
