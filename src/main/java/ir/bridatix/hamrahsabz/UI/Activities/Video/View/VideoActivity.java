/*
 * Shows one video item: the player, title, description, rating, bookmark, related content and
 * comments. onCreate binds the layout, reads idVideo and idService from the intent, and then
 * onInitViews creates a VideoPresenter and asks it to load by service or by video id. The
 * presenter answers through the VideoView methods, mainly showDetail, which fills the page, keeps
 * three quality paths and sets up the medium one. Clicks, rating changes and the quality menu send
 * bookmark, comment, rate and quality actions back to the presenter or the player. A
 * "finishActivities" broadcast releases all videos and finishes this activity, and the
 * accelerometer orientation listener is attached only between onResume and onPause.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Video.View;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RatingBar;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.PKVideoPlayer.PlayerListener;
import ir.bridatix.hamrahsabz.PKVideoPlayer.PlayerManager;
import ir.bridatix.hamrahsabz.PKVideoPlayer.VideoPlayer;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Video.presenter.VideoPresenter;
import ir.bridatix.hamrahsabz.Utils.FormValidator;
import ir.bridatix.hamrahsabz.Utils.NumberFormatter;
import ir.bridatix.hamrahsabz.adapter.CommentAdapter;
import ir.bridatix.hamrahsabz.adapter.ContentAdapter;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;
import ir.bridatix.hamrahsabz.base.BaseActivity;
import ir.bridatix.hamrahsabz.core.Session;
import ir.bridatix.hamrahsabz.databinding.ActivityVideoBinding;
import ir.jalratro.pdialogs.alert.MessageDialog;

import java.util.ArrayList;

public class VideoActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener, PlayerListener, VideoView, ContentClickListener {

    /**
     * Assigned in onCreate before any other method touches views.
     */
    private ActivityVideoBinding binding;
    /**
     * These start from the intent extras, but showDetail overwrites both with ids from the loaded
     * detail, so bookmark, rating, comment and share use the loaded ids.
     */
    private String idVideo, idService;
    private VideoPresenter presenter;
    /**
     * Last confirmed rating; cancelling the rate dialog or calling restoreRating puts the bar back
     * to this value.
     */
    float rating;
    /**
     * The share link is built as Session.shareUrl + shareUrlPrefix + idVideo.
     */
    String serviceId, shareUrlPrefix = "/Service/Video/";
    /**
     * Indices 0, 1 and 2 are the paths that playQuality and the low, medium and high menu items
     * select.
     */
    ArrayList<String> videoPaths = new ArrayList<>();
    private boolean bookmarked = false;
    private VideoPlayer.OrientationListener orientationListener;
    private SensorManager sensorManager;
    /**
     * scrollThreshold stays 0 until showDetail computes it, so before load any scroll above 0
     * makes the toolbar opaque.
     */
    int scrollThreshold, positionIndex = 0;
    /**
     * Stays true until showDetail finishes, so rating-bar changes made while the page fills never
     * open the rate dialog.
     */
    private boolean loading = true;

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent receivedIntent) {
            VideoPlayer.releaseAllVideos();
            finish();
        }
    };

    private void setupScrollHeader() {
        final ColorDrawable toolbarBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.primaryColor));
        binding.toolbarVideoInclude.toolbar.setBackground(toolbarBackground);
        // The toolbar starts fully transparent over the player.
        toolbarBackground.setAlpha(0x00);

        binding.pageScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The alpha is all or nothing. For example, with a 1080px player and a 150px
                // toolbar the threshold is 930, so a scrollY of 931 turns it opaque. The
                // transparent branch hides only the title and leaves the toolbar's visibility
                // unchanged.
                int alpha = (binding.pageScroll.getScrollY() > scrollThreshold) ? 0xFF : 0x00;
                if (alpha == 255) {
                    binding.toolbarVideoInclude.toolbar.setVisibility(View.VISIBLE);
                    binding.toolbarVideoInclude.serviceTitleTv.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbarVideoInclude.serviceTitleTv.setVisibility(View.INVISIBLE);
                }
                toolbarBackground.setAlpha(alpha);
            }
        });
    }

    @Override
    public void setRating(float rating) {
        binding.viewVideoPlayerInclude.videoRateRb.setRating(rating);
        // Also stored as the confirmed value that a cancelled rating returns to.
        this.rating = rating;
    }

    @Override
    public void onPlayerEvent(int eventCode, String eventMessage, int eventPosition, Object... args) {
        // Player event 1 hides the toolbar and event 2 shows it; all other codes are ignored.
        switch (eventCode) {
            case 1:
                binding.toolbarVideoInclude.toolbar.setVisibility(View.GONE);
                break;
            case 2:
                binding.toolbarVideoInclude.toolbar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDetail(ServiceDetailM serviceDetail) {
        binding.toolbarVideoInclude.serviceTitleTv.setText(serviceDetail.getContentDetail().getServiceName());
        idVideo = serviceDetail.getContentDetail().getIdContent();
        idService = serviceDetail.getContentDetail().getIdService();
        binding.viewVideoPlayerInclude.titleTv.setText(serviceDetail.getContentDetail().getContentName());
        binding.viewVideoPlayerInclude.descTv.setText(serviceDetail.getContentDetail().getContentDesc());
        binding.viewVideoPlayerInclude.timeTv.setText(serviceDetail.getContentDetail().getDuration());
        // Price becomes "0" when the item is free or its price text is "0". The non-short-circuit
        // | evaluates both sides.
        String price = (serviceDetail.getContentDetail().isFree() | serviceDetail.getContentDetail().getContentPrice().equals("0")) ? "0" : serviceDetail.getContentDetail().getContentPrice();
        // Codes 0 and 1 load the thumbnail into the player controls. Code 2 hides the player and
        // shows the lock image, which onClick answers with a message. Other codes change neither.
        switch (FormValidator.codeFor(serviceDetail.getContentDetail().isSubscribe(), price)) {
            case 0:
            case 1:
                // An empty thumbnail URL is skipped rather than handed to Picasso.
                if (serviceDetail.getContentDetail().getContentThumb().length() > 0) {
                    Picasso.with(context).load(serviceDetail.getContentDetail().getContentThumb()).fit().centerInside().into(binding.viewVideoPlayerInclude.videoV.controls.thumbImgv);
                }
                break;
            case 2:
                binding.viewVideoPlayerInclude.videoV.setVisibility(View.GONE);
                binding.viewVideoPlayerInclude.lockImgv.setImageResource(R.drawable.ic_lock);
                binding.viewVideoPlayerInclude.lockImgv.setVisibility(View.VISIBLE);
                break;
        }
        // The rate text is parsed and rounded, e.g. "3.6" gives 4, and that rounded value is also
        // kept in rating.
        binding.viewVideoPlayerInclude.videoRateRb.setRating(Math.round(Double.parseDouble(serviceDetail.getContentDetail().getContentRate())));
        rating = Math.round(Double.parseDouble(serviceDetail.getContentDetail().getContentRate()));
        // Makes the bar user-editable; onRatingChanged still ignores changes until loading is
        // cleared below.
        binding.viewVideoPlayerInclude.videoRateRb.setIsIndicator(false);
        // Reads qualities by fixed index, so the detail needs at least three entries. The paths
        // are appended in low-to-high order to match the menu.
        videoPaths.add(serviceDetail.getContentDetail().getQualities().get(0).getVideoPath());
        videoPaths.add(serviceDetail.getContentDetail().getQualities().get(1).getVideoPath());
        videoPaths.add(serviceDetail.getContentDetail().getQualities().get(2).getVideoPath());

        // The player is set up with the path at index 1 (medium) and quality code 1.
        binding.viewVideoPlayerInclude.videoV.setUp(videoPaths.get(1), 0, binding.viewVideoPlayerInclude.titleTv.getText().toString(), 1, this);

        ArrayList<ContentM> contentMs = new ArrayList<>();
        // Related items come from the first view's video list, skipping the item now being shown.
        for (ContentM contentM : serviceDetail.getContentDetail().getViews().get(0).getVideos()) {
            if (!contentM.getIdContent().equals(serviceDetail.getContentDetail().getIdContent())) {
                contentMs.add(contentM);
            }
        }
        // Each related item is sized to 40% of the screen width.
        binding.relatedContentRv.setAdapter(new ContentAdapter(context, contentMs, (int) (screenWidth * 0.4), this));
        serviceId = serviceDetail.getServiceInVideo().getServiceId();
        // With no comments, both the list and its heading are hidden.
        if (serviceDetail.getServiceInVideo().getCommentList().size() > 0) {
            binding.commentRv.setAdapter(new CommentAdapter(serviceDetail.getServiceInVideo().getCommentList()));
        } else {
            binding.commentRv.setVisibility(View.GONE);
            binding.yourCommentTv.setVisibility(View.GONE);
        }
        bookmarked = serviceDetail.getContentDetail().isBookmark();
        if (bookmarked) {
            binding.viewVideoPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark);
        } else {
            binding.viewVideoPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_add);
        }
        positionIndex = 0;
        // Relies on the player height set in onInitViews. It is the scroll distance at which the
        // toolbar turns opaque.
        scrollThreshold = binding.viewVideoPlayerInclude.videoFl.getLayoutParams().height - binding.toolbarVideoInclude.toolbar.getHeight();
        // The skeleton is removed and loading cleared only after every field is filled, so user
        // ratings are accepted from here on.
        binding.skeleton.setShowSkeleton(false);
        binding.skeleton.refreshSkeleton();
        loading = false;
    }

    @Override
    public void onContentClick(String id, short contentType) {
        // Type 1 opens video, 2 music and 3 article; any other type does nothing. Each is started
        // with an empty idService, so the new screen loads by item id.
        switch (contentType) {
            case 1:
                startActivity(new Intent(context, VideoActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", id)
                        .putExtra("idService", ""));
                break;
            case 2:
                startActivity(new Intent(context, MusicActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", id)
                        .putExtra("idService", ""));
                break;
            case 3:
                startActivity(new Intent(context, ArticleActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("idVideo", id)
                        .putExtra("idService", ""));
        }
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        // Clears the comment box whenever an error is shown, including the lock-image message.
        binding.commentEdt.setInput("");
    }

    @Override
    public void playQuality(int quality) {
        // The position is read before setUp replaces the source, since setUp resets the player.
        final int position = binding.viewVideoPlayerInclude.videoV.getCurrentPositionWhenPlaying();
        binding.viewVideoPlayerInclude.videoV.setUp(videoPaths.get(quality), 0, binding.viewVideoPlayerInclude.titleTv.getText().toString(), quality, this);
        binding.viewVideoPlayerInclude.videoV.startVideo();
        // restore the previous playback position once the new source has started
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PlayerManager.instance().mediaPlayer.seekTo(position);
            }
        }, 1000);
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        presenter = new VideoPresenter(context, this);
        setupToolbar(binding.toolbarVideoInclude.toolbar);
        // 0.5625 is 9/16 of the screen width; e.g. a 1920px screen gives a 1080px player.
        binding.viewVideoPlayerInclude.videoFl.getLayoutParams().height = (int) (0.5625 * screenWidth);
        binding.relatedContentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.relatedContentRv.setHasFixedSize(true);
        binding.commentRv.setHasFixedSize(true);
        // An empty idVideo loads the detail by idService; otherwise loadContent is called with the
        // video id.
        if (idVideo.isEmpty())
            presenter.loadDetail(idService);
        else {
            presenter.loadContent(idVideo);
        }
        // Click and rating listeners are attached after the load request has been issued.
        onLoadData();
    }

    @Override
    public void onLoadData() {
        // The activity is the click listener for all these buttons; onClick dispatches on the view
        // id.
        binding.toolbarVideoInclude.closeImgBtn.setOnClickListener(this);
        binding.viewVideoPlayerInclude.bookMarkImgBtn.setOnClickListener(this);
        binding.viewVideoPlayerInclude.shareImgBtn.setOnClickListener(this);
        binding.confirmCommentBtn.setOnClickListener(this);
        binding.viewVideoPlayerInclude.videoRateRb.setOnRatingBarChangeListener(this);
        binding.viewVideoPlayerInclude.lockImgv.setOnClickListener(this);
    }

    @Override
    public void updateBookmarkIcon() {
        // Reads the bookmarked field, which onClick already flipped before asking the presenter,
        // so this only redraws the icon.
        if (bookmarked) {
            binding.viewVideoPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark);
        } else {
            binding.viewVideoPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_add);
        }
    }

    @Override
    public void restoreRating() {
        binding.viewVideoPlayerInclude.videoRateRb.setRating(rating);
    }

    @Override
    public void onBackPressed() {
        // When VideoPlayer.backPress() returns true, the player has consumed the press and the
        // activity stays open.
        if (!VideoPlayer.backPress()) {
            VideoPlayer.releaseAllVideos();
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bookMarkImgBtn:
                // The flag is flipped before the request; the icon changes only when the presenter
                // calls updateBookmarkIcon.
                bookmarked = !bookmarked;
                presenter.setFavorite(idVideo, bookmarked);
                break;
            case R.id.closeImgBtn:
                // Closes this activity through finishReceiver, along with any other receiver
                // registered for the same action.
                sendBroadcast(new Intent().setAction("finishActivities"));
                break;
            case R.id.confirmCommentBtn:
                presenter.submitComment(idService, binding.commentEdt.getInput());
                break;
            case R.id.lockImgv:
                if (binding.viewVideoPlayerInclude.lockImgv.getVisibility() == View.VISIBLE) {
                    showError("\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u06cc\u0646 \u0648\u06cc\u062f\u06cc\u0648 \u0627\u0645\u06a9\u0627\u0646 \u067e\u0630\u06cc\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f");
                }
                break;
            case R.id.shareImgBtn:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The shared link is Session.shareUrl, then the prefix, the video id, "/2/", and the
                // content name formatted with mode 2.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "\u0648\u06cc\u062f\u06cc\u0648 " + binding.toolbarVideoInclude.serviceTitleTv.getText().toString() + " \u0631\u0627 \u0628\u0628\u06cc\u0646 : \n" + Session.shareUrl + shareUrlPrefix + idVideo + "/2/" + NumberFormatter.getInstance().format(binding.viewVideoPlayerInclude.titleTv.getText().toString(), 2));
                // The chooser lets the user pick the app that receives the plain-text link.
                startActivity(Intent.createChooser(sendIntent, getString(R.string.shareVia)));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: onNewIntent must fill the ids before onInitViews reads them, and
        // setupScrollHeader needs the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        initialize();
        onNewIntent(getIntent());
        onInitViews();
        setupScrollHeader();
        IntentFilter finishFilter = new IntentFilter();
        finishFilter.addAction("finishActivities");
        registerReceiver(finishReceiver, finishFilter);
        // Created here, before onResume first registers the orientation listener.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        orientationListener = new VideoPlayer.OrientationListener();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.item_quality, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
        // Releases any remaining players after the receiver is removed.
        VideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Missing extras default to empty strings; a null bundle leaves both fields unchanged.
            idVideo = bundle.getString("idVideo", "");
            idService = bundle.getString("idService", "");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean handled = true;

        switch (id) {
            // High, medium and low map to indices 2, 1 and 0 of videoPaths.
            case R.id.highQuality:
                playQuality(2);
                break;
            case R.id.mediumQuality:
                playQuality(1);
                break;
            case R.id.lowQuality:
                playQuality(0);
                break;
            default:
                // Items this menu does not own are passed to the base class.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(orientationListener);
        // When the player's currentState is 2, the start button is clicked programmatically;
        // onResume does the same for state 5.
        if (binding.viewVideoPlayerInclude.videoV.currentState == 2) {
            binding.viewVideoPlayerInclude.videoV.controls.startImgBtn.performClick();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, final float rating, boolean fromUser) {
        // The dialog appears only for user-made changes after loading. Yes sends the bar's current
        // value; Cancel puts back the stored rating.
        if (!loading && fromUser)
            new MessageDialog(context, getString(R.string.rateQuestion), getString(R.string.yes), getString(R.string.cancel)) {
                @Override
                public void onFirstButtonClick() {
                    presenter.rateVideo(idVideo, binding.viewVideoPlayerInclude.videoRateRb.getRating());
                }

                @Override
                public void onSecondButtonClick() {
                    binding.viewVideoPlayerInclude.videoRateRb.setRating(VideoActivity.this.rating);
                }
            };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // context is reset to this activity on every resume.
        context = this;
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // The listener is registered here and removed in onPause, so it runs only while the
        // activity is in the foreground.
        sensorManager.registerListener(orientationListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        if (binding.viewVideoPlayerInclude.videoV.currentState == 5) {
            binding.viewVideoPlayerInclude.videoV.controls.startImgBtn.performClick();
        }
    }


}
