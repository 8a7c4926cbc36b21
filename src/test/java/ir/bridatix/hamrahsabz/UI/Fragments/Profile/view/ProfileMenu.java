package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

/** Reaches a profile screen as a user does: MainActivity as the splash starts it, the profile tab, then the menu row. */
public final class ProfileMenu {
    private ProfileMenu() {
    }

    public static MainActivity open(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup().get();
        main.findViewById(R.id.profile).performClick();
        ShadowLooper.idleMainLooper();
        row(main.findViewById(R.id.recyclerView), position).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The row at this position of the list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Screen.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
