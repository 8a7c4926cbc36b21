/*
 * Opens MusicActivity for content 201 as a signed-in user. Robolectric's media player is told the
 * track URL on TestBackend lasts 180000 ms, and @Before waits until the song title has loaded. The
 * tests cover play and seek, the reload after a track ends, a press that arrives during that
 * reload, and closing the screen. They read activity.mediaPlayer, MusicActivity.handler and
 * progressUpdater directly, so those members must stay visible to this package.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Music.View;

import static ir.bridatix.hamrahsabz.Screen.text;
import static ir.bridatix.hamrahsabz.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Activities.ContentSession;

/** The music screen as a content list opens it: by content id. */
@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    private MusicActivity activity;

    @Before
    public void open() throws Exception {
        Screen.registerDevice();
        ContentSession.signIn("09120000201");
        // three minutes of music at the stand-in's address
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ContentSession.media("/files/media/201.wav")),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        // These extras match what a content list sends: idVideo carries the content id even for
        // music, and idService is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicActivity.class)
                .putExtra("idVideo", "201").putExtra("idService", "");
        activity = Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
        // Waiting for the backend's song title means each test starts after the content details
        // have loaded.
        waitFor(() -> text(activity, R.id.songNameTv).equals("صدای باران"));
    }

    @Test
    public void playsAndSeeks() {
        assertEquals("آرامش ذهن", text(activity, R.id.serviceTitleTv));
        activity.findViewById(R.id.playerImgBtn).performClick();
        // playing, and the loading thread has handed the progress over to the main looper
        waitFor(() -> activity.mediaPlayer.isPlaying() && MusicActivity.handler.hasCallbacks(activity.progressUpdater));
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // Progress runs from 0 to 100, so 50 is half of 180000 ms, 90000 ms; setProgress is not a
        // touch, so onStopTrackingTouch, where the seek happens, is called by hand.
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // Runs whatever the seek posted to the main looper before the position is read.
        shadowOf(Looper.getMainLooper()).idle();
        // half of three minutes
        assertEquals(90000, activity.mediaPlayer.getCurrentPosition());
        // the next tick of the progress shows the new place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // 90000 ms shows as 1:30; endsWith leaves room for any prefix the label puts before it.
        assertTrue(text(activity, R.id.currentTimeTv).endsWith("1:30"));
        assertEquals(50, seekBar.getProgress());
    }

    @Test
    public void aFinishedTrackWaitsAtTheStartUntilTheNextPress() {
        activity.findViewById(R.id.playerImgBtn).performClick();
        waitFor(() -> activity.mediaPlayer.isPlaying());
        // the three minutes pass; the track ends and is loaded again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        // After completion the screen prepares the track again, and reaching PREPARED confirms
        // that the reload happened.
        waitFor(() -> shadowOf(activity.mediaPlayer).getState() == ShadowMediaPlayer.State.PREPARED);
        // Two more seconds show that the reloaded track does not start playing on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(activity.mediaPlayer.isPlaying());
        ImageButton play = activity.findViewById(R.id.playerImgBtn);
        assertEquals(R.drawable.ic_play_32, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertTrue(text(activity, R.id.currentTimeTv).endsWith("0:00"));

        play.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        // The next press starts from 0 ms and swaps the icon to pause.
        assertEquals(0, activity.mediaPlayer.getCurrentPosition());
        assertEquals(R.drawable.ic_pause_32, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPressWhileTheEndedTrackLoadsAgainPlaysItOnceLoaded() {
        activity.findViewById(R.id.playerImgBtn).performClick();
        waitFor(() -> activity.mediaPlayer.isPlaying());
        // the track ends and loads again, and the press comes before the stand-in answers
        CountDownLatch answer = new CountDownLatch(1);
        // resetStaticState drops the media info registered in open(), so the provider below is the
        // only source, and it blocks preparation on the latch.
        ShadowMediaPlayer.resetStaticState();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new ShadowMediaPlayer.MediaInfo(180000, 0);
        });
        // Ends the track and starts a reload that stays blocked on the latch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        activity.findViewById(R.id.playerImgBtn).performClick();
        // Releasing the latch lets preparation finish, and the test passes only if the earlier
        // press is acted on once the track has loaded.
        answer.countDown();
        waitFor(() -> activity.mediaPlayer.isPlaying());
    }

    @Test
    public void closeButtonFinishesTheScreen() {
        activity.findViewById(R.id.closeImgBtn).performClick();
        // Runs pending main-looper work so a finish posted by the click has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
