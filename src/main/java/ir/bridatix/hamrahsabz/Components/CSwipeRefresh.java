/*
 * Preconfigures a SwipeRefreshLayout's spinner with the primary color on a white background,
 * applied from both constructors through init.
 */
package ir.bridatix.hamrahsabz.Components;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import ir.bridatix.hamrahsabz.R;

/**
 * create a SwipeRefreshLayout with default value
 */
public class CSwipeRefresh extends SwipeRefreshLayout {

    public CSwipeRefresh(Context context) {
        super(context);
        this.init();
    }

    public CSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public void init() {
        // isInEditMode is true in the IDE layout preview, where these styling calls are skipped.
        if (!this.isInEditMode()) {
            this.setOnTouchListener(null);
            this.setColorSchemeResources(R.color.primaryColor);
            this.setProgressBackgroundColorSchemeColor(this.getResources().getColor(R.color.white));
        }
    }
}
