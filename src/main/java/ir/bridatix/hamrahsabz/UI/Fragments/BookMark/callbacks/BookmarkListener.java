package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.callbacks;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * Receives the list and delete responses, each with its request tag.
 */
public interface BookmarkListener extends ResultListener{
     void onBookmarksLoaded(JsonObject response, String tag);
     void  onBookmarkDeleted(JsonObject response,String tag);
}
