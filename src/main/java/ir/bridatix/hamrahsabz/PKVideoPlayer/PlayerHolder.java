/*
 * Keeps up to two PlayerManager instances in static fields shared across the package, and treats
 * the secondary one, whenever it is set, as the active player.
 */
package ir.bridatix.hamrahsabz.PKVideoPlayer;

class PlayerHolder {
    private static PlayerManager primaryPlayer, secondaryPlayer;

    static PlayerManager getPrimaryPlayer() {
        return primaryPlayer;
    }

    static void setPrimaryPlayer(PlayerManager primaryPlayer) {
        PlayerHolder.primaryPlayer = primaryPlayer;
    }

    static PlayerManager getSecondaryPlayer() {
        return secondaryPlayer;
    }

    static void setSecondaryPlayer(PlayerManager secondaryPlayer) {
        PlayerHolder.secondaryPlayer = secondaryPlayer;
    }

    static PlayerManager getActivePlayer() {
        return getSecondaryPlayer() != null ? getSecondaryPlayer() : getPrimaryPlayer();
    }

    /**
     * Releases the secondary player before the primary and clears each slot, so every getter
     * returns null afterwards.
     */
    static void releaseAll() {
        if (secondaryPlayer != null) {
            secondaryPlayer.release();
            secondaryPlayer = null;
        }
        if (primaryPlayer != null) {
            primaryPlayer.release();
            primaryPlayer = null;
        }
    }
}
