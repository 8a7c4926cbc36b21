/*
 * Test helpers that open a profile menu entry by its index; open goes through row, which scrolls
 * and waits so the view it clicks exists.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

/** Reaches a profile screen as a user does: MainActivity as the splash starts it, the profile tab, then the menu row. */
public final class ProfileMenu {
    private ProfileMenu() {
    }

    public static MainActivity open(int position) {
        MainActivity main = Screen.tab(R.id.profile);
        row(main.findViewById(R.id.recyclerView), position).performClick();
        // Runs pending main-thread work so the fragment the row opens is attached before callers
        // inspect it.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The row at this position of the list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only requests a layout, so the holder for the position can be null
        // until that layout has run.
        Screen.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
