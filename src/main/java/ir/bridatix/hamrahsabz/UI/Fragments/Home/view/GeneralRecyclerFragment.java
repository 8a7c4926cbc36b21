/*
 * Full-screen vertical list of one section's content, opened from ContentListFragment. The
 * arguments carry the title and the list as JSON. onSetupViews parses them into contents and calls
 * setupAdapter, which shows a skeleton ContentAdapter and hands over the real items two seconds
 * later. Pull-to-refresh runs setupAdapter again on the same contents. A card tap routes by type
 * to the video, music or article screen.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import io.brivenia.skeleton.state.ListItemState;
import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.FragmentGeneralRecyclerBinding;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public class GeneralRecyclerFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ContentClickListener {
    FragmentGeneralRecyclerBinding binding;
    ContentAdapter adapter;
    /**
     * Parsed once from the arguments and reused by every refresh.
     */
    ArrayList<ContentM> contents = new ArrayList<>();
    Bundle args;

    public static GeneralRecyclerFragment newInstance(ArrayList<ContentM> contents, String title) {
        GeneralRecyclerFragment fragment = new GeneralRecyclerFragment();
        Bundle bundle = new Bundle();
        // Uses the same "dataInput" key and JSON form as ContentListFragment, so both fragments
        // parse their arguments the same way.
        String dataInput = new Gson().toJson(contents);
        bundle.putString("dataInput", dataInput);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_general_recycler, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onContentClick(String id, short type) {
        // Type codes 1, 2 and 3 match the video, music and article cases in the adapters. Any
        // other type opens nothing. Every type sends the id as "idVideo" with "idService" set to
        // "".
        switch (type) {
            case 1:
                startActivity(new Intent(hostContext, VideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", id).putExtra("idService", ""));
                break;
            case 2:
                startActivity(new Intent(hostContext, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", id).putExtra("idService", ""));
                break;
            case 3:
                startActivity(new Intent(hostContext, ArticleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", id).putExtra("idService", ""));
                break;
        }
    }

    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // No title is passed here; the title is written to titleView from the arguments a few
        // lines below.
        showMode(1, null);
        // Registers the swipe-refresh listener before the list is read from the arguments.
        onLoadData();
        args = getArguments();
        titleView.setText(args.getString("title", ""));

        // Gson parses the JSON into a ContentM array, and its elements are copied into contents.
        // Refreshes later reuse this list without parsing again.
        contents.addAll(Arrays.asList(new Gson().fromJson(args.getString("dataInput", ""), ContentM[].class)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false));
        binding.recyclerView.setHasFixedSize(true);
        setupAdapter();
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        binding.swipeRefresh.setOnRefreshListener(this);

    }

    /**
     * A refresh builds a new skeleton adapter and hands over the same contents after the delay; no
     * new data is fetched here.
     */
    @Override
    public void onRefresh() {
        setupAdapter();
    }

    public void setupAdapter() {
        // The adapter starts with an empty list and the skeleton, so it shows placeholder rows.
        // The image side is 40% of widthPx, e.g. 1920 px gives 768.
        adapter = new ContentAdapter(hostContext, new ArrayList<>(), new ListItemState().copy(), (int) (0.4 * widthPx), this);
        binding.recyclerView.setAdapter(adapter);
        // the skeleton placeholders stay visible until the real items are handed over
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 2000 ms after setup on the Handler created with the fragment's thread.
                // setItems copies contents, disables the skeleton and redraws. Stopping the
                // refresh spinner ends a pull-to-refresh.
                adapter.setItems(contents);
                binding.swipeRefresh.setRefreshing(false);
            }
        }, 2000);

    }
}
