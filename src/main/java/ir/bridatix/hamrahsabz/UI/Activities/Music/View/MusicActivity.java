/*
 * Plays one audio track and shows its details, related content and comments. On create it reads
 * idVideo and idService from the intent and builds the views. It then asks MusicPresenter for a
 * summary by content id or, with no content id, for details by service id; showDetail fills the
 * player, both bottom sheets and the blurred artwork. One MediaPlayer is prepared on a worker
 * thread by startPlayback, and the flags loading, prepared and playWhenPrepared tie the play
 * button, onPrepared and onCompletion together. A static Handler reposts progressUpdater to move
 * the seek bar, and a finishActivities broadcast, sent by the close button, calls
 * PlayerManager.stopPlayer and finishes the screen.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Music.View;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.SeekBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.PKVideoPlayer.PlayerManager;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Activities.Music.presenter.MusicPresenter;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.Utils.BlurUtils;
import ir.bridatix.hamrahsabz.Utils.NumberFormatter;
import ir.bridatix.hamrahsabz.Utils.TimeFormatter;
import ir.bridatix.hamrahsabz.adapter.CommentAdapter;
import ir.bridatix.hamrahsabz.adapter.ContentAdapter;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;
import ir.bridatix.hamrahsabz.base.BaseActivity;
import ir.bridatix.hamrahsabz.core.Session;
import ir.bridatix.hamrahsabz.core.UserPrefs;
import ir.bridatix.hamrahsabz.databinding.ActivityMusicBinding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MusicActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener,
        RatingBar.OnRatingBarChangeListener, SeekBar.OnSeekBarChangeListener,
        MusicView, ContentClickListener
{

    /**
     * Static, so all instances post to the same Handler; each removes only its own
     * progressUpdater.
     */
    public static Handler handler = new Handler();
    /**
     * Once posted it reposts itself every 1000 ms until removeCallbacks, and it reads mediaPlayer,
     * so it has to be removed before the player is released, as onBackPressed and onDestroy do.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            //determine duration
            long currentPosition = mediaPlayer.getCurrentPosition();
            long duration = mediaPlayer.getDuration();

            //inform user
            binding.musicPlayerInclude.currentTimeTv.setText(timeFormatter.formatDuration(currentPosition, false));

            //update seekbar
            int updateValue = timeFormatter.getPercentage(currentPosition, duration);
            // startPlayback sets the bar's max to 100, so getPercentage's result is placed on a 0
            // to 100 scale.
            binding.musicPlayerInclude.seekBar.setProgress(updateValue);

            handler.postDelayed(this, 1000l);
        }
    };
    private ActivityMusicBinding binding;
    private MusicPresenter presenter;
    /**
     * videoId comes from the intent and is then replaced by the content id in showDetail;
     * serviceId is only used when videoId is empty.
     */
    private String videoId, serviceId;
    /**
     * Service id taken from the loaded details and sent with each new comment.
     */
    String serviceIdInVideo;
    private TimeFormatter timeFormatter;
    float rating;
    /**
     * playlistSheet wraps bottomScroll and commentSheet wraps topScroll; onBackPressed collapses
     * both before leaving.
     */
    BottomSheetBehavior playlistSheet, commentSheet;
    Runnable prepareTask;
    MediaPlayer mediaPlayer;
    /**
     * Path segment placed between Session.shareUrl and the content id in the share link.
     */
    String musicPathPrefix = "/Service/Music/";
    private boolean bookmarked = false;
    /**
     * Stream address from the first quality in showDetail; startPlayback reads it on its worker
     * thread.
     */
    String videoPath = "";
    /**
     * Set in onBackPressed after the player may have been released, so onPause skips calling
     * isPlaying on it.
     */
    private boolean exiting = false;
    /**
     * True only from onPrepared until the next startPlayback, so the play button calls start or
     * pause only on a ready player.
     */
    private boolean prepared = false;
    private boolean playWhenPrepared = false;
    /**
     * Volatile because the worker thread clears it on failure while the main thread reads it.
     */
    private volatile boolean loading = false;
    /**
     * Set by showDetail; either one lets the play button start playback, otherwise the buy message
     * shows.
     */
    private boolean subscribed = false, free = false;

    /**
     * Fires for the finishActivities action, which this screen's close button also sends to
     * itself.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PlayerManager.stopPlayer();
            finish();
        }
    };

    @Override
    public void setRating(float rating) {
        this.rating = rating;
    }

    @Override
    public void showDetail(ServiceDetailM model) {
        binding.musicPlayerInclude.songNameTv.setText(model.getContentDetail().getContentName());
        binding.musicPlayerInclude.artistNameTv.setText(model.getContentDetail().getServiceName());
        binding.toolbarMusic.serviceTitleTv.setText(model.getContentDetail().getServiceName());
        videoId = model.getContentDetail().getIdContent();
        free = model.getContentDetail().isFree();
        subscribed = model.getContentDetail().isSubscribe();
        // Only the first quality is used; an empty list throws IndexOutOfBoundsException.
        videoPath = model.getContentDetail().getQualities().get(0).getVideoPath();
        bookmarked = model.getContentDetail().isBookmark();
        if (bookmarked)
            binding.musicPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_32);
        else
            binding.musicPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_add_32);

        serviceIdInVideo = model.getServiceInVideo().getServiceId();
        // With no comments, both the list and its heading are hidden.
        if (model.getServiceInVideo().getCommentList().size() > 0) {
            binding.bottomCommentInclude.commentRv.setAdapter(new CommentAdapter(model.getServiceInVideo().getCommentList()));
        } else {
            binding.bottomCommentInclude.commentRv.setVisibility(View.GONE);
            binding.bottomCommentInclude.yourCommentTv.setVisibility(View.GONE);
        }

        ArrayList<ContentM> relatedVideos = new ArrayList<>();
        // Related items are the first view's videos minus the current content, matched by id.
        for (ContentM video : model.getContentDetail().getViews().get(0).getVideos()) {
            if (!video.getIdContent().equals(model.getContentDetail().getIdContent()))
                relatedVideos.add(video);
        }

        // Passes 0.4 of the screen width, e.g. 768 for a 1920 px screen.
        binding.bottomRelatedInclude.relatedRv.setAdapter(new ContentAdapter(context, relatedVideos, (int) (0.4 * screenWidth), this));

        // An empty thumb skips both loads, and the images keep what the layout gives them.
        if (model.getContentDetail().getContentThumb().length() > 0) {
            Picasso.with(context).load(model.getContentDetail().getContentThumb())
                    .fit()
                    .centerCrop()
                    .into(binding.musicPlayerInclude.artworkImgv, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The second load starts only after the first succeeds, so
                            // viewToBitmap below copies a view that already holds the artwork.
                            Picasso.with(context).load(model.getContentDetail().getContentThumb())
                                    .fit()
                                    .centerCrop()
                                    .into(binding.blurArtworkImgv, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            // The plain image just loaded is replaced with a
                                            // blurred copy of the main artwork view.
                                            binding.blurArtworkImgv.setImageBitmap(BlurUtils.blur(context, BlurUtils.viewToBitmap(binding.musicPlayerInclude.artworkImgv)));
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    });
                        }

                        @Override
                        public void onError() {
                        }
                    });
        }
        // The skeleton is hidden only after all fields above are filled.
        binding.skeleton.setShowSkeleton(false);
        binding.skeleton.refreshSkeleton();
    }

    @Override
    public void onContentClick(String contentId, short videoType) {
        // Type 1 opens a video, 2 music and 3 an article, each with an empty idService so the
        // target loads by content id; other types do nothing.
        switch (videoType) {
            case 1:
                startActivity(new Intent(context, VideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", contentId).putExtra("idService", ""));
                break;
            case 2:
                startActivity(new Intent(context, MusicActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", contentId).putExtra("idService", ""));
                break;
            case 3:
                startActivity(new Intent(context, ArticleActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("idVideo", contentId).putExtra("idService", ""));
                break;
        }
    }

    @Override
    public void showError(String message) {
        // Any error also clears the comment box and collapses the comment sheet.
        super.showError(message);
        binding.bottomCommentInclude.commentEdt.setInput("");
        commentSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void startPlayback(boolean startPlay) {
        playWhenPrepared = startPlay;
        // One thread loads the player at a time; a press while it loads only has the track play
        // once prepared.
        if (loading) return;
        // Set before the thread starts, so a second call made before onPrepared or a failure
        // returns early above.
        loading = true;
        // Cleared first so the play button cannot call start or pause on a player that is being
        // reset.
        prepared = false;
        prepareTask = new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> headers = new HashMap<>();
                    // The header is the token type, a space and the token.
                    headers.put("Authorization", UserPrefs.getInstance().getTokenType()
                            + " " + UserPrefs.getInstance().getToken());
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    mediaPlayer.reset();
                    // With an empty token the path is set without headers.
                    if (!UserPrefs.getInstance().getToken().isEmpty())
                        mediaPlayer.setDataSource(context, Uri.parse(videoPath), headers);
                    else
                        mediaPlayer.setDataSource(videoPath);
                    mediaPlayer.setOnPreparedListener(MusicActivity.this);
                    mediaPlayer.prepare();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(
                                AudioAttributes.USAGE_MEDIA).setContentType(
                                AudioAttributes.CONTENT_TYPE_MUSIC).build());
                    else
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    binding.musicPlayerInclude.seekBar.setProgress(0);
                    // A max of 100 matches getPercentage in progressUpdater and
                    // computeSizeByPercent in onStopTrackingTouch.
                    binding.musicPlayerInclude.seekBar.setMax(100);
                    startProgressUpdates();
                } catch (IllegalArgumentException | IllegalStateException | IOException e) {
                    e.printStackTrace();
                    loading = false;
                }
            }
        };
        new Thread(prepareTask).start();
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        // The presenter, sheets, formatter and player are all created before the load below, whose
        // reply reaches showDetail.
        presenter = new MusicPresenter(context, this);
        setupToolbar(binding.toolbarMusic.toolbar);
        // Square cover at two thirds of the screen width, e.g. 1280 px on a 1920 px screen.
        binding.musicPlayerInclude.artworkImgv.getLayoutParams().width = (int) (screenWidth / 1.5);
        binding.musicPlayerInclude.artworkImgv.getLayoutParams().height = (int) (screenWidth / 1.5);

        binding.bottomCommentInclude.commentRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.bottomRelatedInclude.relatedRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.bottomCommentInclude.commentRv.setHasFixedSize(true);
        binding.bottomRelatedInclude.relatedRv.setHasFixedSize(true);


        playlistSheet = BottomSheetBehavior.from(binding.bottomScroll);
        commentSheet = BottomSheetBehavior.from(binding.topScroll);
        timeFormatter = new TimeFormatter();
        // Created here so onLoadData can attach the completion listener to it.
        mediaPlayer = new MediaPlayer();

        // videoId is read from the intent extras; without extras it stays null and isEmpty throws.
        if (videoId.isEmpty())
            presenter.loadDetail(serviceId);
        else
            presenter.loadSummary(videoId);

        onLoadData();
    }

    @Override
    public void onLoadData() {
        // Every button is routed to onClick below.
        binding.toolbarMusic.closeImgBtn.setOnClickListener(this);
        binding.musicPlayerInclude.bookMarkImgBtn.setOnClickListener(this);
        binding.musicPlayerInclude.shareImgBtn.setOnClickListener(this);
        binding.musicPlayerInclude.playerImgBtn.setOnClickListener(this);
        binding.musicPlayerInclude.playListImgBtn.setOnClickListener(this);
        binding.musicPlayerInclude.commentImgBtn.setOnClickListener(this);
        binding.bottomCommentInclude.confirmCommentBtn.setOnClickListener(this);
        binding.musicPlayerInclude.seekBar.setOnSeekBarChangeListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void updateBookmarkIcon() {
        if (bookmarked)
            binding.musicPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_32);
        else
            binding.musicPlayerInclude.bookMarkImgBtn.setImageResource(R.drawable.ic_bookmark_add_32);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onBackPressed() {
        // The first back press only collapses an expanded sheet; a later one leaves.
        if (playlistSheet.getState() == BottomSheetBehavior.STATE_EXPANDED || commentSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            playlistSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            commentSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            // The player is released here only while it plays; onDestroy releases it as well.
            if (prepared && mediaPlayer.isPlaying()) {
                binding.musicPlayerInclude.seekBar.setOnSeekBarChangeListener(null);
                mediaPlayer.setOnCompletionListener(null);
                handler.removeCallbacks(progressUpdater);
                mediaPlayer.release();
            }
            exiting = true;
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeImgBtn:
                // Received by this screen's own finishReceiver as well as any other receiver
                // registered for the same action.
                sendBroadcast(new Intent().setAction("finishActivities"));
                break;

            case R.id.bookMarkImgBtn:
                // The flag is flipped before the request, and the new value is what gets sent.
                bookmarked = !bookmarked;
                presenter.submitBookmark(videoId, bookmarked);
                break;

            case R.id.commentImgBtn:
                if (commentSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                    commentSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                else
                    commentSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

            case R.id.shareImgBtn:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link is Session.shareUrl, then /Service/Music/, the content id, /2/ and the
                // artist name formatted with mode 2.
                String url = Session.shareUrl + musicPathPrefix +
                        videoId + "/2/" +
                        NumberFormatter.getInstance().format(binding.musicPlayerInclude.artistNameTv.getText().toString(), 2);

                share.putExtra(Intent.EXTRA_TEXT, "موسیقی " + binding.toolbarMusic.serviceTitleTv.getText().toString() + " را گوش دهید : \n" + url);
                startActivity(Intent.createChooser(share, getString(R.string.shareVia)));
                break;

            case R.id.playListImgBtn:
                if (playlistSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED)
                    playlistSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                else
                    playlistSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.playerImgBtn:
                // Subscribed and free tracks behave the same: pause or resume a ready player, or
                // show the pause icon and prepare one that starts once ready.
                if (subscribed) {
                    if (prepared) {
                        if (mediaPlayer.isPlaying()) {
                            if (mediaPlayer != null) {
                                mediaPlayer.pause();
                                binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_play_32);

                            }
                        } else {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                                binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                            }
                        }
                    } else {
                        binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                        // A press while a load is running only sets playWhenPrepared, because
                        // startPlayback returns early.
                        startPlayback(true);
                    }
                } else if (free) {
                    if (prepared) {
                        if (mediaPlayer.isPlaying()) {
                            if (mediaPlayer != null) {
                                mediaPlayer.pause();
                                binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_play_32);
                            }
                        } else {
                            if (mediaPlayer != null) {
                                mediaPlayer.start();
                                binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                            }
                        }
                    } else {
                        binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_pause_32);
                        startPlayback(true);
                    }
                } else
                    showMessage(getString(R.string.buyMusicFirst));
                break;

            case R.id.confirmCommentBtn:
                // Posts whatever is in the comment box under serviceIdInVideo.
                presenter.submitComment(serviceIdInVideo, binding.bottomCommentInclude.commentEdt.getInput());
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reloads the track without starting it, so the next press plays it from the start.
        startPlayback(false);

        // The icon and time text are reset while the player reloads in the background.
        binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_play_32);
        binding.musicPlayerInclude.currentTimeTv.setText(getString(R.string.startMusicDuration));
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Clearing loading here lets a later startPlayback run again.
        loading = false;
        // The seek bar is enabled only once a track is ready.
        binding.musicPlayerInclude.seekBar.setEnabled(true);
        // startPlay false leaves the track loaded but not started, as onCompletion needs.
        if (playWhenPrepared) mp.start();
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Remove the runnable that is updating the progress bar
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //inform handler to cancel callback
        handler.removeCallbacks(progressUpdater);

        //handle seekbar
        int playPositionInMilliseconds =
                timeFormatter.computeSizeByPercent(seekBar.getProgress(), mediaPlayer.getDuration());
        mediaPlayer.seekTo(playPositionInMilliseconds);

        //update positon
        startProgressUpdates();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_music);
        // Extras are read before onInitViews, which needs videoId and serviceId.
        initialize();
        onNewIntent(getIntent());
        onInitViews();

        IntentFilter filter = new IntentFilter();
        filter.addAction("finishActivities");
        // The receiver is registered here and unregistered in onDestroy.
        registerReceiver(finishReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);

        // Listeners and the progress loop are detached before release so no callback touches the
        // released player.
        binding.musicPlayerInclude.seekBar.setOnSeekBarChangeListener(null);
        mediaPlayer.setOnCompletionListener(null);
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            videoId = extras.getString("idVideo", "");
            // A missing key gives an empty string, not null.
            serviceId = extras.getString("idService", "");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When leaving through back, the player may already be released, so exiting skips it.
        if (!exiting && mediaPlayer.isPlaying() && mediaPlayer != null) {
            mediaPlayer.pause();
            binding.musicPlayerInclude.playerImgBtn.setImageResource(R.drawable.ic_play_32);
        }

    }

    public void startProgressUpdates() {
        // The first tick comes after 100 ms; progressUpdater then reposts itself every second.
        handler.postDelayed(progressUpdater, 100l);
    }

}
