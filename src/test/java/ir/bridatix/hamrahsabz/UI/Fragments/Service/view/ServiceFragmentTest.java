/*
 * Tests the category tab. It first loads one category's services, and the filter button expands a
 * bottom sheet. Choosing the health row in the sheet must collapse it, retitle the screen and load
 * that category's two services. Tapping the second service opens MusicActivity with its service id
 * and an empty video id.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Service.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Activities.Music.View.MusicActivity;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ServiceFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCategoryChosenInTheSheetLoadsItsServicesAndOneOpens() {
        TestBackend.start();
        MainActivity main = Screen.tab(R.id.category);
        TextView title = main.findViewById(R.id.titleTv);
        // The list is filled after a request, so the test waits for an expected text to appear
        // before checking the title.
        Screen.waitFor(() -> Screen.texts(main).contains("مراقبت از پوست"));
        assertEquals("زیبایی", title.getText().toString());

        BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(main.findViewById(R.id.bottomSheet));
        main.findViewById(R.id.categoryFilterFab).performClick();
        ShadowLooper.idleMainLooper();
        // Idling first lets the expand run on the main looper before the sheet's state is read.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        main.findViewById(R.id.healthLy).performClick();
        Screen.waitFor(() -> Screen.texts(main).contains("آرامش ذهن"));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertEquals("سلامت", title.getText().toString());
        RecyclerView list = main.findViewById(R.id.servicesRv);
        // Exactly two services belong to the chosen category, so position 1 below is the last of
        // them.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(Screen.texts(main).contains("ورزش در خانه"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("idService"));
        assertEquals("", open.getStringExtra("idVideo"));
    }
}
