/*
 * Adds bookmarks straight through ServiceContentApi, then opens the bookmark list from the profile
 * menu and deletes rows until the empty view shows. A bookmark added after that appears only once
 * onRefresh is called by hand. The test checks that the list and emptyView swap visibility at both
 * ends.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.requests.ServiceContentApi;
import ir.bridatix.hamrahsabz.MasterPOJO.ContentDetailMS;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.view.ProfileMenu;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BookmarkFragmentTest {

    @Test
    public void listsTheBookmarksDeletesThemDownToTheEmptyStateAndListsNewOnesAgain() throws Exception {
        Screen.registerDevice();
        bookmark("101");
        bookmark("201");
        MainActivity main = ProfileMenu.open(0);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        View empty = main.findViewById(R.id.emptyView);
        Screen.waitFor(() -> Screen.texts(main).contains("حرکات کششی صبحگاهی") && Screen.texts(main).contains("صدای باران"));
        // Two rows for the two bookmarks added above.
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 0 is deleted each time because the list shrinks after every deletion.
        ProfileMenu.row(list, 0).findViewById(R.id.deleteImgBtn).performClick();
        Screen.waitFor(() -> !Screen.texts(main).contains("حرکات کششی صبحگاهی"));
        assertEquals(1, list.getAdapter().getItemCount());
        ProfileMenu.row(list, 0).findViewById(R.id.deleteImgBtn).performClick();
        Screen.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // Once the last row is gone, the list is hidden and emptyView shown in its place.
        assertEquals(View.GONE, list.getVisibility());

        bookmark("102");
        ((BookmarkFragment) Screen.shown(main)).onRefresh();
        // The new bookmark appears only after the manual refresh.
        Screen.waitFor(() -> Screen.texts(main).contains("تمرین قلبی ده دقیقه‌ای"));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(list.isShown());
    }

    /** Bookmarks a content as its screen's bookmark button does. */
    private static void bookmark(String id) throws Exception {
        // execute() runs synchronously, so the bookmark exists before the screen asks for it; the
        // response is not checked.
        ApiClient.getClient().create(ServiceContentApi.class).bookmarkVideo("", new Gson().toJson(new ContentDetailMS(id, true))).execute();
    }
}
