/*
 * Wraps one MediaPlayer and leaves its keeping to PlayerHolder. instance() makes a wrapper when
 * PlayerHolder has no active one, stopPlayer resets the active player, and stopAll has
 * PlayerHolder release them all.
 */
package ir.bridatix.hamrahsabz.PKVideoPlayer;

import android.media.MediaPlayer;

/**
 * The MediaPlayer that the video screens play through. PlayerHolder keeps it between screens
 * until it is stopped.
 */
public class PlayerManager {
    /**
     * Public so callers drive the MediaPlayer directly.
     */
    public MediaPlayer mediaPlayer;

    private PlayerManager() {
        mediaPlayer = new MediaPlayer();
    }

    /**
     * The player in use, made on first use.
     */
    public static PlayerManager instance() {
        // With no active player, a new wrapper is registered as primary, then PlayerHolder is
        // asked for the active one again.
        if (PlayerHolder.getActivePlayer() == null) {
            PlayerHolder.setPrimaryPlayer(new PlayerManager());
        }
        return PlayerHolder.getActivePlayer();
    }

    /**
     * Stops and releases every player; the next instance() makes a new one.
     */
    public static void stopAll() {
        PlayerHolder.releaseAll();
    }

    /**
     * Stops the player in use, which stays ready for the next source.
     */
    public static void stopPlayer() {
        if (PlayerHolder.getActivePlayer() != null) {
            // reset puts the MediaPlayer back in its idle state, so it needs a new setDataSource
            // before it can play again.
            PlayerHolder.getActivePlayer().mediaPlayer.reset();
        }
    }

    /**
     * After release this MediaPlayer cannot be used again.
     */
    void release() {
        mediaPlayer.release();
    }
}
