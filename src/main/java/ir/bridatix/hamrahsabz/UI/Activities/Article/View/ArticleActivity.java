/*
 * Displays one article. On creation it reads the content and service ids from the intent, builds
 * the views and asks ArticlePresenter to load by content id, or by service id when the content id
 * is empty. The presenter answers through the ArticleView callbacks, chiefly showDetail, which
 * fills the text, image, comments, related list and rating and then clears the loading flag.
 * Share, bookmark, comment, rating and related-list actions go back to the presenter or the bottom
 * sheet, and a receiver for "finishActivities" stops all players and closes the screen.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Article.View;

import android.databinding.DataBindingUtil;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RatingBar;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.PKVideoPlayer.PlayerManager;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.presenter.ArticlePresenter;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.Utils.NumberFormatter;
import ir.bridatix.hamrahsabz.adapter.CommentAdapter;
import ir.bridatix.hamrahsabz.adapter.ContentAdapter;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;
import ir.bridatix.hamrahsabz.base.BaseActivity;
import ir.bridatix.hamrahsabz.core.Session;
import ir.bridatix.hamrahsabz.databinding.ArticleBinding;
import ir.jalratro.pdialogs.alert.MessageDialog;

import java.util.ArrayList;

/**
 * Shows an article with its details, comments, rating, bookmark state and related content.
 */
public class ArticleActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener, ArticleView, ContentClickListener {

    /**
     * Path segment placed between Session.shareUrl and the content id in the shared link.
     */
    String articlePath = "/Service/Article/";
    private ArticleBinding binding;
    private ArticlePresenter presenter;
    private String contentId, intentServiceId;
    private boolean bookmarked = false;
    /**
     * headerOffset is the scroll position past which the toolbar turns opaque; it stays 0 until
     * showDetail sets it, so until then any scroll below the top makes it opaque.
     */
    int scrollOffset = 0, headerOffset;
    /**
     * True until showDetail finishes, so rating changes made while the screen is still being
     * filled never open the confirmation dialog.
     */
    private boolean loading = true;

    /**
     * The close button sends this broadcast, so every screen registered for "finishActivities"
     * closes together; players are stopped before finishing.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PlayerManager.stopAll();
            finish();
        }
    };
    String videoServiceId;
    /**
     * Last accepted rating; the bar is reset to it when the user declines the rating dialog or
     * restoreRating is called.
     */
    float rating;
    BottomSheetBehavior bottomSheet;

    // Shows the toolbar with an opaque background once the scroll passes the header
    private void setupScrollHeader() {
        // One drawable is shared by the toolbar and the scroll listener, so changing its alpha
        // recolors the toolbar directly; it starts fully transparent.
        final ColorDrawable headerBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.primaryColor));
        binding.toolbarBinding.toolbar.setBackground(headerBackground);
        headerBackground.setAlpha(0);
        binding.articleScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            private int computeHeaderAlpha(int scrollY) {
                int alpha = 0;

                // Alpha is only 0 or 255, so there is no fade; e.g. with headerOffset 732, scrollY
                // 733 gives 255 and shows the title, while 732 gives 0 and hides it. The toolbar
                // itself is never hidden again here.
                if (scrollY > headerOffset) {
                    binding.toolbarBinding.toolbar.setVisibility(View.VISIBLE);
                    alpha = 255;
                    binding.toolbarBinding.titleTv.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbarBinding.titleTv.setVisibility(View.INVISIBLE);
                }
                return alpha;
            }

            @Override
            public void onScrollChanged() {
                int scrollY = binding.articleScroll.getScrollY();
                headerBackground.setAlpha(computeHeaderAlpha(scrollY));
            }
        });
    }

    @Override
    public void setRating(float rating) {
        // Keeps the field in step with the bar so a later cancel restores this value.
        binding.articleRatingBar.setRating(rating);
        this.rating = rating;
    }

    @Override
    public void showDetail(ServiceDetailM detailM) {

        binding.headerTv.setText(detailM.getContentDetail().getContentName());
        binding.toolbarBinding.titleTv.setText(detailM.getContentDetail().getServiceName());
        contentId = detailM.getContentDetail().getIdContent();
        // An empty thumbnail URL leaves the image view unchanged.
        if (detailM.getContentDetail().getContentThumb().length() > 0)
            Picasso.with(context).load(detailM.getContentDetail().getContentThumb()).fit().centerCrop().into(binding.articlePicImg);
        // A description equal to this literal hides the text view and skips the HTML branches
        // below.
        if ("ندارد".equals(detailM.getContentDetail().getContentDesc()))
            binding.contentTv.setVisibility(View.GONE);
        else {
            if (detailM.getContentDetail().getContentDesc() != null) {
                // Android N and later pass the HTML mode flag, Lollipop to M use the one-argument
                // fromHtml, and older versions render the HTML in the WebView as UTF-8 instead.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    binding.contentWv.setVisibility(View.GONE);
                    binding.contentTv.setVisibility(View.VISIBLE);
                    binding.contentTv.setText(Html.fromHtml(detailM.getContentDetail().getContentDesc(), Html.FROM_HTML_MODE_LEGACY));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.contentWv.setVisibility(View.GONE);
                    binding.contentTv.setVisibility(View.VISIBLE);
                    binding.contentTv.setText(Html.fromHtml(detailM.getContentDetail().getContentDesc()));
                } else {
                    binding.contentWv.setVisibility(View.VISIBLE);
                    binding.contentTv.setVisibility(View.GONE);
                    binding.contentWv.getSettings().setDefaultTextEncodingName("utf-8");
                    binding.contentWv.loadData(detailM.getContentDetail().getContentDesc(), "text/html; charset=utf-8", "utf-8");
                }
            }
        }
        // The server's bookmark state seeds the flag that the bookmark button later toggles.
        bookmarked = detailM.getContentDetail().isBookmark();
        if (bookmarked) binding.bookMarkBtn.setImageResource(R.drawable.ic_bookmark);
        else binding.bookMarkBtn.setImageResource(R.drawable.ic_bookmark_add);
        videoServiceId = detailM.getServiceInVideo().getServiceId();
        // With no comments, both the list and its heading are hidden.
        if (detailM.getServiceInVideo().getCommentList().size() > 0) {
            binding.commentRecycler.setAdapter(new CommentAdapter(detailM.getServiceInVideo().getCommentList()));
        } else {
            binding.commentRecycler.setVisibility(View.GONE);
            binding.yourCommentTv.setVisibility(View.GONE);
        }
        ArrayList<ContentM> videos = new ArrayList<>();
        // Related items are the first view's videos minus the current content, e.g. ids A, B, C
        // with current B leave A and C.
        for (ContentM videoM : detailM.getContentDetail().getViews().get(0).getVideos())
            if (!videoM.getIdContent().equals(detailM.getContentDetail().getIdContent())) videos.add(videoM);
        // Each item is 40% of the screen width, e.g. 1080 px gives 432.
        binding.bottomRelatedBinding.relatedRv.setAdapter(new ContentAdapter(context, videos, (int) (screenWidth * 0.4), this));
        // The rate string is rounded to a whole star, e.g. "3.6" gives 4 and "3.4" gives 3, and
        // the same value is kept in rating for later restores.
        binding.articleRatingBar.setRating(Math.round(Double.parseDouble(detailM.getContentDetail().getContentRate())));
        rating = Math.round(Double.parseDouble(detailM.getContentDetail().getContentRate()));
        // The bar only becomes user-editable once details have loaded.
        binding.articleRatingBar.setIsIndicator(false);
        scrollOffset = 0;
        // The header is 0.5625 of the screen width, e.g. 1600 px gives 900; with a 168 px toolbar
        // the offset is 732.
        headerOffset = binding.articlePicLayout.getLayoutParams().height - binding.toolbarBinding.toolbar.getHeight();
        // Hiding the skeleton and clearing loading come last, after every field the click and
        // rating handlers use has been set.
        binding.skeletonGroup.setShowSkeleton(false);
        binding.skeletonGroup.refreshSkeleton();
        loading = false;
    }

    @Override
    public void onContentClick(String id, short type) {
        // Type 1 opens a video, 2 music and 3 another article; other types are ignored. The
        // service id is sent empty so the target screen loads by content id.
        switch (type) {
            case 1:
                startActivity(new Intent(context, VideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", id).putExtra("idService", ""));
                break;
            case 2:
                startActivity(new Intent(context, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", id).putExtra("idService", ""));
                break;
            case 3:
                startActivity(new Intent(context, ArticleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", id).putExtra("idService", ""));
                break;
        }
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        presenter = new ArticlePresenter(context, this);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        // The header keeps a 16:9 ratio of the screen width, and showDetail derives headerOffset
        // from this height.
        binding.articlePicLayout.getLayoutParams().height = (int) (screenWidth * 0.5625);
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.bottomRelatedBinding.relatedRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.commentRecycler.setHasFixedSize(true);
        binding.bottomRelatedBinding.relatedRv.setHasFixedSize(true);
        bottomSheet = BottomSheetBehavior.from(binding.nestedScrollView);
        // contentId comes from onNewIntent, which onCreate runs before this; an empty id passes
        // the service id to presenter.sendView instead of loading by content id.
        if (contentId.isEmpty()) {
            presenter.sendView(intentServiceId);
        } else presenter.loadContent(contentId);
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // Clicks on these views arrive in onClick, and rating changes in onRatingChanged.
        binding.toolbarBinding.closeImgBtn.setOnClickListener(this);
        binding.shareBtn.setOnClickListener(this);
        binding.bookMarkBtn.setOnClickListener(this);
        binding.confirmCommentBtn.setOnClickListener(this);
        binding.relatedContentBtn.setOnClickListener(this);
        binding.articleRatingBar.setOnRatingBarChangeListener(this);
    }

    @Override
    public void updateBookmarkIcon() {
        if (bookmarked) {
            binding.bookMarkBtn.setImageResource(R.drawable.ic_bookmark);
        } else binding.bookMarkBtn.setImageResource(R.drawable.ic_bookmark_add);
    }

    @Override
    public void restoreRating() {
        binding.articleRatingBar.setRating(rating);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.closeImgBtn:
                // Goes through the broadcast rather than finish() so every screen registered for
                // "finishActivities", this one included, closes.
                sendBroadcast(new Intent().setAction("finishActivities"));
                break;
            case R.id.shareImgBtn:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared link is Session.shareUrl, the article path, the content id, "/2/" and
                // the formatted title.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "مقاله " + binding.toolbarBinding.titleTv.getText().toString() + " را مطالعه کن : \n"
                        + Session.shareUrl + articlePath + contentId + "/2/" + NumberFormatter.getInstance().format(binding.headerTv.getText().toString(), 2));
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, getString(R.string.shareVia)));
                break;
            case R.id.relatedContentImgBtn:
                // Toggles the related list: a collapsed sheet expands, and any other state
                // collapses.
                if (bottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.bookMarkImgBtn:
                // The flag is flipped before the request is sent, so the local state changes
                // whatever the server answers; updateBookmarkIcon redraws from it.
                bookmarked = !bookmarked;
                presenter.sendBookmark(contentId, bookmarked);
                break;
            case R.id.confirmCommentBtn:
                // The comment is filed under the video service id taken from the loaded details.
                presenter.sendComment(videoServiceId, binding.commentEdit.getInput());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the view setup below; onNewIntent runs on the launch
        // intent first so the ids are set before onInitViews reads contentId.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article);
        initialize();
        onNewIntent(this.getIntent());
        onInitViews();
        setupScrollHeader();
        IntentFilter filter = new IntentFilter();
        filter.addAction("finishActivities");
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity lifetime.
        registerReceiver(finishReceiver, filter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // Missing keys default to empty, and without extras the previous ids are kept. A later
        // intent only updates the ids and does not reload the content.
        if (bundle != null) {
            contentId = bundle.getString("idVideo", "");
            intentServiceId = bundle.getString("idService", "");
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only user changes after loading ask for confirmation; programmatic setRating calls
        // arrive with fromUser false.
        if (!loading && fromUser) {
            new MessageDialog(context, getString(R.string.rateQuestion), getString(R.string.yes), getString(R.string.cancel)) {
                @Override
                public void onFirstButtonClick() {
                    // Confirming sends the bar's current value, not the listener's argument.
                    ArticleActivity.this.presenter.sendRating(contentId, binding.articleRatingBar.getRating());
                }

                @Override
                public void onSecondButtonClick() {
                    // Cancelling puts the bar back to the last accepted rating.
                    binding.articleRatingBar.setRating(ArticleActivity.this.rating);
                }
            };
        }
    }
}
