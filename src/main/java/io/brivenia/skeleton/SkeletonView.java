/*
 * Draws a flat grey rectangle over its whole area after its children, hiding them while
 * showSkeleton is true, which is the starting state. SkeletonGroup drives both the flag and the
 * paint's alpha through the setters, and each setter asks for a redraw.
 */
package io.brivenia.skeleton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Covers its children with a grey placeholder while the skeleton shows.
 */
public class SkeletonView extends FrameLayout {
    private final Paint placeholderPaint = new Paint();
    private boolean showSkeleton = true;

    public SkeletonView(Context context) {
        this(context, null);
    }

    public SkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderPaint.setColor(Color.rgb(224, 224, 224));
        // Clears the will-not-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false);
    }

    public boolean isShowSkeleton() {
        return showSkeleton;
    }

    public void setShowSkeleton(boolean showSkeleton) {
        this.showSkeleton = showSkeleton;
        invalidate();
    }

    /**
     * Package-private so only SkeletonGroup can pulse the placeholder; it takes 0 to 255.
     */
    void setPlaceholderAlpha(int alpha) {
        placeholderPaint.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (showSkeleton) {
            // Drawn after super.dispatchDraw, so the rectangle lies on top of every child.
            canvas.drawRect(0, 0, getWidth(), getHeight(), placeholderPaint);
        }
    }
}
