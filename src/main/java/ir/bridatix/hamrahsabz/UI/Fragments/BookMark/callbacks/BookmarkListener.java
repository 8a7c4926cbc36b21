package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.callbacks;

import com.google.a.o;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * Receives the list and delete responses, each with its request tag.
 */
public interface BookmarkListener extends ResultListener{
     void onBookmarksLoaded(o response, String tag);
     void  onBookmarkDeleted(o response,String tag);
}
