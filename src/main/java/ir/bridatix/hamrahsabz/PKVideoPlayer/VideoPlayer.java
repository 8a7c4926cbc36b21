/*
 * Plays a video URL into a SurfaceView on the single MediaPlayer that PlayerManager hands out.
 * setUp stores the URL and the listener. The start button calls startVideo, which resets the
 * shared player, sets the source and prepares in the background; onPrepared then starts playback
 * and a once-a-second progress update. After that, clicks toggle pause, and completion or an error
 * returns the view to idle. The static current field ties the shared player to one view at a time,
 * and backPress, releaseAllVideos and OrientationListener all act through it.
 */
package ir.bridatix.hamrahsabz.PKVideoPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import java.io.IOException;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Utils.TimeFormatter;
import ir.bridatix.hamrahsabz.databinding.ViewMediaPlayerBinding;

/**
 * A video view on the shared MediaPlayer of PlayerManager: a thumbnail and a start button until
 * played, then the picture with play/pause, a seek bar and a full-screen button. One player plays
 * at a time.
 */
public class VideoPlayer extends FrameLayout {

    /**
     * The player that last started a video.
     */
    private static VideoPlayer current;
    /**
     * Views of view_media_player, inflated into this FrameLayout by init.
     */
    public ViewMediaPlayerBinding controls;
    /**
     * 0 idle, 1 preparing, 2 playing, 5 paused.
     */
    public int currentState = 0;
    /**
     * The source that startVideo plays; only setUp sets it.
     */
    private String url;
    private PlayerListener listener;
    private SurfaceView surfaceView;
    /**
     * Tracks whether the SurfaceView's surface exists. startVideo attaches the display only to a
     * live surface, and surfaceCreated attaches it when the surface arrives later.
     */
    private boolean surfaceReady = false;
    private boolean fullScreen = false;
    /**
     * normalParent, normalIndex and normalParams record where the layout had this view;
     * enterFullScreen saves them and leaveFullScreen restores from them.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private final TimeFormatter timeFormatter = new TimeFormatter();
    /**
     * One listener object serves clicks, the seek bar, the surface and the MediaPlayer.
     */
    private final Events events = new Events();
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Ends the chain as soon as the state leaves playing, so pausing or going idle stops
            // the updates even without removeCallbacks.
            if (currentState != 2) return;
            MediaPlayer mediaPlayer = PlayerManager.instance().mediaPlayer;
            controls.currentTimeTv.setText(timeFormatter.formatDuration(mediaPlayer.getCurrentPosition(), false));
            controls.seekBar.setProgress(timeFormatter.getPercentage(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration()));
            // Posts itself again, giving one update a second while playing.
            postDelayed(this, 1000);
        }
    };

    public VideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot true makes the inflated layout a child of this view.
        controls = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_media_player, this, true);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(events);
        // The SurfaceView is made in code and fills surfaceContainer.
        controls.surfaceContainer.addView(surfaceView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controls.startImgBtn.setOnClickListener(events);
        controls.playerControllerImgBtn.setOnClickListener(events);
        controls.fullScreenImgBtn.setOnClickListener(events);
        controls.backImgBtn.setOnClickListener(events);
        controls.seekBar.setOnSeekBarChangeListener(events);
        // Every player starts idle, showing the thumbnail and start button with the controller
        // hidden.
        showIdle();
    }

    /**
     * Sets the video that the start button plays; a video this player was playing stops.
     */
    public void setUp(String url, int screen, String title, int quality, PlayerListener listener) {
        // Stops the shared player only when this view owns it and has left idle; another view's
        // playback goes on.
        if (current == this && currentState != 0) {
            removeCallbacks(progressUpdater);
            PlayerManager.instance().mediaPlayer.reset();
        }
        this.url = url;
        this.listener = listener;
        controls.titleVideoTv.setText(title);
        // Resets this view to state 0 and the idle look even when it was not playing.
        showIdle();
    }

    /**
     * Loads the video set up last and plays it once it is prepared.
     */
    public void startVideo() {
        // The previous owner only gets its idle look; its playback actually ends with the reset
        // below.
        if (current != null && current != this) current.showIdle();
        current = this;
        MediaPlayer mediaPlayer = PlayerManager.instance().mediaPlayer;
        removeCallbacks(progressUpdater);
        // reset returns the shared player to its idle state, the only state in which setDataSource
        // is allowed.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
        } catch (IOException e) {
            // A source that can't be opened leaves this view idle, though it stays the current
            // one.
            showIdle();
            return;
        }
        // Listeners are set again on every start: the player is shared, and the last view to start
        // must be the one that gets the callbacks.
        mediaPlayer.setOnPreparedListener(events);
        mediaPlayer.setOnCompletionListener(events);
        mediaPlayer.setOnErrorListener(events);
        // Without a surface yet, surfaceCreated attaches one later, because by then the state is
        // 1.
        if (surfaceReady) mediaPlayer.setDisplay(surfaceView.getHolder());
        currentState = 1;
        controls.startImgBtn.setVisibility(View.INVISIBLE);
        controls.progressBarLoading.smoothToShow();
        // Returns at once; playback begins in onPrepared.
        mediaPlayer.prepareAsync();
    }

    /**
     * The position in ms while playing or paused, else 0.
     */
    public int getCurrentPositionWhenPlaying() {
        if (currentState == 2 || currentState == 5) {
            return PlayerManager.instance().mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Stops every video and releases the player.
     */
    public static void releaseAllVideos() {
        if (current != null) {
            // Full screen is left first, so the view returns to its layout and the activity to
            // portrait before the view goes idle.
            if (current.fullScreen) current.leaveFullScreen();
            current.showIdle();
            current = null;
        }
        // Runs even with no current view, releasing whatever PlayerHolder keeps.
        PlayerManager.stopAll();
    }

    /**
     * Leaves full screen if a player is in it; true when Back was used for that.
     */
    public static boolean backPress() {
        if (current != null && current.fullScreen) {
            current.leaveFullScreen();
            return true;
        }
        return false;
    }

    /**
     * Changes only the look and the state; the MediaPlayer itself is left as it is.
     */
    private void showIdle() {
        removeCallbacks(progressUpdater);
        currentState = 0;
        controls.thumbImgv.setVisibility(View.VISIBLE);
        controls.startImgBtn.setVisibility(View.VISIBLE);
        controls.startImgBtn.setImageResource(R.drawable.ic_play_32);
        controls.progressBarLoading.smoothToHide();
        controls.controllerRly.setVisibility(View.INVISIBLE);
        controls.seekBar.setProgress(0);
    }

    /**
     * Both buttons show the same icon, and the centre start button is visible only while paused.
     */
    private void showPlaying(boolean playing) {
        int icon = playing ? R.drawable.ic_pause_32 : R.drawable.ic_play_32;
        controls.startImgBtn.setImageResource(icon);
        controls.playerControllerImgBtn.setImageResource(icon);
        controls.startImgBtn.setVisibility(playing ? View.INVISIBLE : View.VISIBLE);
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it finds an Activity. The view must sit in an
        // Activity, or the cast below fails.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Moves this player over the whole window, in landscape.
     */
    private void enterFullScreen() {
        Activity activity = activity();
        // Parent, index and params are saved before removal, since removeView leaves no trace of
        // the old place.
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        // The view must leave its old parent before joining android.R.id.content, since a view has
        // only one parent. There it fills the window at MATCH_PARENT.
        normalParent.removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Hides the status bar and turns the screen to landscape, following the sensor.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        fullScreen = true;
        // The top container shows only in full screen; leaveFullScreen hides it again.
        controls.topContainerRly.setVisibility(View.VISIBLE);
        // Event 1 tells the listener full screen began and passes the current position.
        if (listener != null) listener.onPlayerEvent(1, "", getCurrentPositionWhenPlaying());
    }

    /**
     * Puts this player back where its layout had it, in portrait.
     */
    private void leaveFullScreen() {
        Activity activity = activity();
        ((ViewGroup) getParent()).removeView(this);
        // Back at its saved index with its saved params, so its siblings keep their order.
        normalParent.addView(this, normalIndex, normalParams);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Always portrait, whatever the orientation was before.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreen = false;
        controls.topContainerRly.setVisibility(View.GONE);
        // Event 2 reports the return, again with the current position.
        if (listener != null) listener.onPlayerEvent(2, "", getCurrentPositionWhenPlaying());
    }

    /**
     * The player's clicks, seek bar, surface and MediaPlayer events.
     */
    private class Events implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, SurfaceHolder.Callback,
            MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The centre button and the controller button share one toggle. Clicks while preparing
            // (state 1) do nothing.
            if (id == R.id.startImgBtn || id == R.id.playerControllerImgBtn) {
                MediaPlayer mediaPlayer = PlayerManager.instance().mediaPlayer;
                if (currentState == 0) {
                    startVideo();
                } else if (currentState == 2) {
                    mediaPlayer.pause();
                    currentState = 5;
                    // Stops the once-a-second update while paused.
                    removeCallbacks(progressUpdater);
                    showPlaying(false);
                } else if (currentState == 5) {
                    mediaPlayer.start();
                    currentState = 2;
                    showPlaying(true);
                    // Restarts the update chain, which ended when the video was paused.
                    post(progressUpdater);
                }
            } else if (id == R.id.fullScreenImgBtn) {
                if (fullScreen) leaveFullScreen();
                else enterFullScreen();
            } else if (id == R.id.backImgBtn) {
                // Back only leaves full screen; outside full screen the click is ignored.
                if (fullScreen) leaveFullScreen();
            }
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // mp is the shared player that startVideo prepared.
            mp.start();
            currentState = 2;
            controls.progressBarLoading.smoothToHide();
            controls.thumbImgv.setVisibility(View.GONE);
            controls.controllerRly.setVisibility(View.VISIBLE);
            // The total time is written once, when the duration is first known.
            controls.fullTimeTv.setText(timeFormatter.formatDuration(mp.getDuration(), false));
            showPlaying(true);
            post(progressUpdater);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // At the end the view returns to its idle look with the start button; the player is
            // not reset here.
            showIdle();
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            showIdle();
            // Returning true marks the error as handled, so the MediaPlayer does not also call
            // onCompletion.
            return true;
        }

        /**
         * The progress is read only when the drag ends.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the updates so they don't move the thumb under the finger.
            removeCallbacks(progressUpdater);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (currentState == 2 || currentState == 5) {
                MediaPlayer mediaPlayer = PlayerManager.instance().mediaPlayer;
                // TimeFormatter.computeSizeByPercent turns the bar's progress and the duration
                // into the seek target.
                mediaPlayer.seekTo(timeFormatter.computeSizeByPercent(seekBar.getProgress(), mediaPlayer.getDuration()));
                // While paused, the posted run ends at once on its state check, so the bar stays
                // where it was dropped until play resumes.
                post(progressUpdater);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            // Attaches the new surface only if this view owns a started video, for example when
            // the surface appears after startVideo.
            if (current == VideoPlayer.this && currentState != 0) PlayerManager.instance().mediaPlayer.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
            // Detaches the player from the dying surface when the video playing is this view's.
            if (current == VideoPlayer.this && currentState != 0) PlayerManager.instance().mediaPlayer.setDisplay(null);
        }
    }

    /**
     * Turns a playing video to full screen when the device is turned on its side.
     */
    public static class OrientationListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // values[0] is the x-axis reading.
            float x = event.values[0];
            // A reading beyond 4.5 either way, such as 5.0 or -6.0, sends a playing current player
            // that isn't full screen into full screen; 3.0 does nothing. Nothing here ever leaves
            // full screen.
            if ((x > 4.5f || x < -4.5f) && current != null && current.currentState == 2 && !current.fullScreen) {
                current.enterFullScreen();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
