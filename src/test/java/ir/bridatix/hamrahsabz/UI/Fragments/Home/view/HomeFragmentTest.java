/*
 * Opens MainActivity's home tab against TestBackend and checks its sections and slider. It then
 * uses one section's show-all button, which replaces home in the container with a
 * GeneralRecyclerFragment titled after that section, and opens an item from it. The item's intent
 * is read from the started-activity queue to check the target screen and extras, rather than
 * followed.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Activities.Article.View.ArticleActivity;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeShowsTheSectionsAndSliderAndShowAllListsASectionAndOpensAnItem() {
        TestBackend.start();
        MainActivity main = Screen.main();
        Screen.waitFor(() -> Screen.texts(main).contains("خواندنی‌ها"));
        assertTrue(Screen.texts(main).containsAll(Arrays.asList("پیشنهاد ویژه", "تازه‌ترین ویدیوها", "موسیقی و آرامش", "صدای باران")));
        ViewPager slider = main.findViewById(R.id.viewPager);
        assertEquals(3, slider.getAdapter().getCount());
        // Seven seconds of looper time move the slider from page 0 to page 1.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(1, slider.getCurrentItem());

        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The child fragment tagged "4" is the section whose show-all is pressed; its title
        // becomes the list screen's title below.
        home.getChildFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.fullRly).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof GeneralRecyclerFragment);
        assertEquals("خواندنی‌ها", ((TextView) main.findViewById(R.id.titleTv)).getText().toString());
        RecyclerView list = main.findViewById(R.id.recyclerView);
        Screen.waitFor(() -> Screen.texts(main).contains("نظم دادن به خواب شبانه"));
        assertEquals(4, list.getAdapter().getItemCount());

        // Position 1 is content 402, which opens ArticleActivity with the same idVideo and
        // idService extras the other content screens use.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity also removes the intent from Robolectric's queue.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("402", open.getStringExtra("idVideo"));
        assertEquals("", open.getStringExtra("idService"));
    }
}
