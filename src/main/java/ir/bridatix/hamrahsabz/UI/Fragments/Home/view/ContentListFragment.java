/*
 * One horizontal home section. newInstance packs a title and a content list as JSON into the
 * fragment arguments. onSetupViews reads them back into contents and shows them through
 * PartAdapter. Tapping a card opens the video, music or article screen for its type. Tapping
 * fullRly replaces the screen with a GeneralRecyclerFragment built from the same contents and
 * title.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.ViewHomeBinding;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;

import java.util.ArrayList;
import java.util.Arrays;

public class ContentListFragment extends BaseFragment implements ContentClickListener {
    ViewHomeBinding binding;
    /**
     * Filled only from the arguments in onSetupViews; both PartAdapter and the full-list fragment
     * read this list.
     */
    ArrayList<ContentM> contents = new ArrayList<>();
    Bundle args;

    /**
     * The list is stored as a Gson JSON string under "dataInput" and rebuilt in onSetupViews as a
     * ContentM array, so the fragment works on its own copy rather than the caller's list.
     */
    public static ContentListFragment newInstance(String title, ArrayList<ContentM> contents) {
        ContentListFragment fragment = new ContentListFragment();
        Bundle bundle = new Bundle();

        bundle.putString("title", title);
        bundle.putString("dataInput", new Gson().toJson(contents));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_home, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }

    @Override
    public void onContentClick(String id, short type) {
        // Routing matches GeneralRecyclerFragment. Each Intent gets FLAG_ACTIVITY_NEW_TASK, and a
        // type outside 1 to 3 starts nothing.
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
        args = getArguments();
        // Relies on the arguments that newInstance sets; a missing title falls back to the empty
        // string.
        binding.titleTv.setText(args.getString("title", ""));

        // The horizontal layout manager lays the section's cards out in a single scrolling row.
        binding.homeRv.setLayoutManager(new LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false));
        binding.homeRv.setHasFixedSize(true);
        // Gson parses the JSON into a ContentM array; Arrays.asList wraps it and addAll copies its
        // elements into contents.
        contents.addAll(Arrays.asList(new Gson().fromJson(args.getString("dataInput", ""), ContentM[].class)));
        // The image side is 40% of widthPx, matching GeneralRecyclerFragment.
        binding.homeRv.setAdapter(new PartAdapter(hostContext, contents, (int) (0.4 * widthPx), this));
        // Click wiring runs in onLoadData, after the adapter is in place.
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // The fragment itself handles this click in onClick.
        binding.fullRly.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fullRly:
                // Passes contents and reads the title back from the TextView, so the full list
                // shows the same items and heading as this section.
                AndroidUtils.replaceFragment(getActivity(), GeneralRecyclerFragment.newInstance(contents, binding.titleTv.getText().toString()));
                break;
        }
    }
}
