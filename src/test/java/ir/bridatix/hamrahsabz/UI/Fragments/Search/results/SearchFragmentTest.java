/*
 * Tests the search tab after TestBackend.start(). A two-letter query must be refused with the
 * search error alert and leave the result layout hidden. Queries of three or more letters, started
 * from the button or from the keyboard's search action, must show a count per tab and that tab's
 * list. The services tab is active first; tapping videoLy switches to contents, and tapping a
 * content opens VideoActivity with its id and an empty service id.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.results;

import static ir.bridatix.hamrahsabz.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.UI.Activities.ContentSession;
import ir.bridatix.hamrahsabz.UI.Activities.Video.View.VideoActivity;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    private static final String SERVICE = "موسیقی و تمرین تنفس برای کاهش استرس و خواب بهتر";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void searchShowsServicesAndContentsInTheirTabsAndFewerThanThreeLettersGiveTheError() {
        MainActivity main = searchTab();
        EditText box = main.findViewById(R.id.searchTextEdt);
        // Two letters is one short of the three that the second test shows are accepted.
        box.setText("تم");
        main.findViewById(R.id.searchImgBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.searchError), ContentSession.alert(main));
        // Read right after idling, without the wait the valid queries below need, so the refusal
        // must come from the click itself.
        assertEquals(View.GONE, main.findViewById(R.id.resultLy).getVisibility());

        box.setText("تمرین");
        // IME_ACTION_SEARCH mimics the keyboard's search key, a second way of starting the same
        // search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screen.waitFor(() -> main.findViewById(R.id.resultLy).getVisibility() == View.VISIBLE);
        assertEquals("2", text(main, R.id.serviceCountTv));
        assertEquals("2", text(main, R.id.contentCountTv));
        assertTrue(Screen.texts(main).contains(SERVICE));
        // The content title must be absent while the services tab is active, and after the switch
        // the service name must be absent instead.
        assertFalse(Screen.texts(main).contains("تمرین قلبی ده دقیقه‌ای"));

        main.findViewById(R.id.videoLy).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(main).contains("تمرین قلبی ده دقیقه‌ای"));
        assertFalse(Screen.texts(main).contains(SERVICE));
        ((RecyclerView) main.findViewById(R.id.contentsRv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("102", open.getStringExtra("idVideo"));
        // A content opened from search results carries only its video id; the service id extra is
        // empty.
        assertEquals("", open.getStringExtra("idService"));
    }

    @Test
    public void threeLettersAreEnoughAndATabWithNoMatchShowsItsEmptyView() {
        MainActivity main = searchTab();
        ((EditText) main.findViewById(R.id.searchTextEdt)).setText("چشم");
        main.findViewById(R.id.searchImgBtn).performClick();
        Screen.waitFor(() -> main.findViewById(R.id.resultLy).getVisibility() == View.VISIBLE);
        assertEquals("0", text(main, R.id.serviceCountTv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.noServiceView).getVisibility());
        assertEquals("1", text(main, R.id.contentCountTv));
        assertEquals(View.GONE, main.findViewById(R.id.noContentView).getVisibility());
    }

    private MainActivity searchTab() {
        TestBackend.start();
        return Screen.tab(R.id.search);
    }
}
