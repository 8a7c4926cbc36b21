/*
 * Adds 12 dp above and below each profile row, and drops the extra bottom space on the last row.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.bridatix.hamrahsabz.Utils.DimenUtils;

class ProfileItemDecoration extends RecyclerView.ItemDecoration {

    private int margin = DimenUtils.dpToPx(12f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // Example: two adjacent rows end up 24 dp apart, 12 from each, while the last row keeps
        // only its 12 dp top.
        outRect.top = outRect.top + margin;
        outRect.bottom = outRect.bottom + margin;
        // getItemCount() - 1 is the last position, so this matches only the last position.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = outRect.bottom - margin;
        }
    }
}
