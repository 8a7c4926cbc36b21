package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hamrahsabz.Utils.DimenUtils;

/**
 * Adds 12dp above and below each row, so neighbouring rows are 24dp apart. The last row gets no
 * bottom margin.
 */
class ProfileItemDecoration extends RecyclerView.g {

    private int margin = DimenUtils.dpToPx(12f);

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, RecyclerView.t state) {
        super.a(outRect, view, parent, state);

        int position = parent.f(view);
        outRect.top = outRect.top + margin;
        outRect.bottom = outRect.bottom + margin;
        // The adapter's a() returns the item count, so this matches only the last position.
        if (position == parent.getAdapter().a() - 1) {
            outRect.bottom = outRect.bottom - margin;
        }
    }
}
