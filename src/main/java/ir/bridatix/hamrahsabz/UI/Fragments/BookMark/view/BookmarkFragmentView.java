/*
 * Screen contract for the bookmark list: the presenter drives showContents() and
 * onBookmarkRemoved(), while the adapter reports clicks and the list becoming empty.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.base.MessageView;

import java.util.ArrayList;

public interface BookmarkFragmentView extends MessageView {
    void showContents(ArrayList<ContentM> contents);
    void onDeleteRequested(String idContent,int position);
    void onContentClick(String idContent, short contentType);
    void showEmptyState();
    void onBookmarkRemoved();

}
