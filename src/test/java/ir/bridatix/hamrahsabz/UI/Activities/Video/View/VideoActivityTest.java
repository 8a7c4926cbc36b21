/*
 * Opens VideoActivity by content id against TestBackend and checks switching quality during
 * playback and the lock on paid content. media() registers a 420000 ms duration for a URL on the
 * backend host so the media player can prepare it. open() then returns only once the title has
 * loaded. Because players live on past one screen, @After releases them so that one test's
 * playback does not carry into the next.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Video.View;

import static ir.bridatix.hamrahsabz.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import ir.bridatix.hamrahsabz.PKVideoPlayer.PlayerManager;
import ir.bridatix.hamrahsabz.PKVideoPlayer.VideoPlayer;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Activities.ContentSession;

/** The video screen as a content list opens it: by content id. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    @Before
    public void device() throws Exception {
        Screen.registerDevice();
    }

    @After
    public void stopPlayers() {
        // the player outlives the screen, as on a device, until a screen releases it
        VideoPlayer.releaseAllVideos();
    }

    private VideoActivity open(String idVideo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("idVideo", idVideo).putExtra("idService", "");
        final VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // A non-empty titleTv means the content details have arrived.
        waitFor(() -> ((TextView) activity.findViewById(R.id.titleTv)).getText().length() > 0);
        return activity;
    }

    private static String media(String name) {
        String url = ContentSession.media("/files/media/" + name);
        // The info must be registered before the player is given this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(420000, 0));
        return url;
    }

    @Test
    public void playsAndSwitchesQualityKeepingThePosition() {
        // Both quality variants are registered, and only the high one's URL is kept so the switch
        // can be checked.
        media("101-480.wav");
        String high = media("101-720.wav");
        VideoActivity activity = open("101");
        assertEquals("حرکات کششی صبحگاهی", ((TextView) activity.findViewById(R.id.titleTv)).getText().toString());
        VideoPlayer player = activity.findViewById(R.id.videoV);
        player.controls.startImgBtn.performClick();
        // Three seconds of playback, so the position read below is a little under 3000 ms at most.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, player.currentState);
        int position = player.getCurrentPositionWhenPlaying();
        // The bound leaves up to 100 ms for the start of playback.
        assertTrue(position > 2900);
        // The quality menu belongs to the Toolbar that holds titleBar.
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.titleBar).getParent();
        assertNotNull(toolbar.getMenu().findItem(R.id.highQuality));
        toolbar.getMenu().performIdentifierAction(R.id.highQuality, 0);
        // the player seeks back a second after the new quality starts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second, the player held by PlayerManager is playing the 720 URL.
        assertEquals(DataSource.toDataSource(high), shadowOf(PlayerManager.instance().mediaPlayer).getDataSource());
        // idle() runs pending work without moving the clock forward, so the position after the
        // seek-back must equal the one read before the switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, player.getCurrentPositionWhenPlaying());
        // State 2 is asserted before and after, so the switch must end in the same state it began
        // in.
        assertEquals(2, player.currentState);
    }

    @Test
    public void aPaidContentShowsTheLock() {
        // Content 601 is served as paid.
        VideoActivity activity = open("601");
        View lock = activity.findViewById(R.id.lockImgv);
        assertEquals(View.VISIBLE, lock.getVisibility());
        // While the lock is visible the player view is GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.videoV).getVisibility());
        lock.performClick();
        // Tapping the lock shows an alert card instead of playing.
        assertEquals("در حال حاضر مشاهده این ویدیو امکان پذیر نمی\u200cباشد", ContentSession.alert(activity));
    }
}
