/*
 * Fades a view in or out over one second on a decelerating curve. Its enabled state is switched to
 * match, so a faded-out view stops taking input.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class AnimationUtils2 {
    public static long SHORT_DURATION = 500;
    public static long LONG_DURATION = 2000;

    public static void fadeIn(View view) {
        // A fully opaque view is left alone. Otherwise the fade always starts from alpha 0, so a
        // view at alpha 0.5 first jumps to transparent and then fades up.
        if (view.getAlpha() != 1f) {
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0.f, 1f);
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new DecelerateInterpolator());
            set.play(fadeIn);
            set.setDuration(1000);
            set.start();
            // Enabled is set when the fade starts, not when it ends, so the view takes taps while
            // still faint.
            view.setEnabled(true);
        }
    }

    public static void fadeOut(View view) {
        if (view.getAlpha() != 0f) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new DecelerateInterpolator());
            set.play(fadeOut);
            set.setDuration(1000);
            set.start();
            view.setEnabled(false);
        }

    }


}
