/*
 * A single callback that VideoPlayer calls with an event code, an empty message and a position.
 */
package ir.bridatix.hamrahsabz.PKVideoPlayer;

/**
 * What a VideoPlayer tells its screen: event 1 when it enters full screen, 2 when it leaves it.
 */
public interface PlayerListener {
    /**
     * VideoPlayer passes its position in ms while playing or paused, else 0, and no extra args.
     */
    void onPlayerEvent(int eventCode, String eventMessage, int eventPosition, Object... args);
}
