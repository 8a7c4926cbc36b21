/* Stand-in for the AVLoadingIndicatorView widget library, which no registry serves: a plain spinner with the members this app calls. */
package com.wang.avi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * A plain ProgressBar spinner. The real widget draws the animated indicator style it is given.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void smoothToShow() {
        setAlpha(0f);
        show();
        animate().alpha(1f);
    }

    public void smoothToHide() {
        animate().alpha(0f).withEndAction(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        });
    }

    public void setIndicatorColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
