/*
 * Adds nothing to VideoPlayer: both constructors pass straight through, the attribute one serving
 * inflation from a layout file.
 */
package ir.bridatix.hamrahsabz.PKVideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player the video screen's layout holds.
 */
public class PKVideoPlayerSimple extends VideoPlayer {

    public PKVideoPlayerSimple(Context context) {
        super(context);
    }

    public PKVideoPlayerSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
