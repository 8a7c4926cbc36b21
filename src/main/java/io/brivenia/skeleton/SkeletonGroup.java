/*
 * Extends the placeholder cover to a whole subtree of views. Setting the group's state walks its
 * children and passes the same state to every SkeletonView found, and hiding the skeleton also
 * ends the pulse. setAutoPlay runs a repeating alpha animation on the group's own placeholder
 * paint, but only while the skeleton shows. finishAnimation cancels that animation and restores
 * full opacity.
 */
package io.brivenia.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A skeleton over a whole layout: its placeholder, and those of the SkeletonViews inside it, show
 * until setShowSkeleton(false); with auto play the placeholders pulse until finishAnimation.
 */
public class SkeletonGroup extends SkeletonView {
    /**
     * Non-null only between a setAutoPlay(true) that started it and finishAnimation; while it is
     * set, no second animator starts.
     */
    private ValueAnimator pulse;

    public SkeletonGroup(Context context) {
        super(context);
    }

    public SkeletonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setShowSkeleton(boolean showSkeleton) {
        // The parent stores the flag first, so refreshSkeleton reads the new state.
        super.setShowSkeleton(showSkeleton);
        refreshSkeleton();
    }

    /**
     * Hands the group's state on to every SkeletonView inside it.
     */
    public void refreshSkeleton() {
        apply(this, isShowSkeleton());
        if (!isShowSkeleton()) {
            finishAnimation();
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        // Starts nothing while the skeleton is hidden or a pulse already runs, so
        // setAutoPlay(true) after hiding leaves the placeholder still.
        if (autoPlay && pulse == null && isShowSkeleton()) {
            // Alpha goes from 255 down to 120 over 800 ms, then back up, repeating until
            // cancelled.
            pulse = ValueAnimator.ofInt(255, 120);
            pulse.setDuration(800);
            pulse.setRepeatMode(ValueAnimator.REVERSE);
            pulse.setRepeatCount(ValueAnimator.INFINITE);
            pulse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Only this group's own paint changes; the SkeletonViews inside keep their
                    // alpha.
                    setPlaceholderAlpha((Integer) animation.getAnimatedValue());
                }
            });
            pulse.start();
        } else if (!autoPlay) {
            finishAnimation();
        }
    }

    public void finishAnimation() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        // Restores full opacity even when no pulse was running.
        setPlaceholderAlpha(255);
    }

    private static void apply(ViewGroup group, boolean show) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SkeletonView) {
                ((SkeletonView) child).setShowSkeleton(show);
            }
            // A nested SkeletonGroup is not walked here. Its own setShowSkeleton override, called
            // just above, refreshes its subtree.
            if (child instanceof ViewGroup && !(child instanceof SkeletonGroup)) {
                apply((ViewGroup) child, show);
            }
        }
    }
}
