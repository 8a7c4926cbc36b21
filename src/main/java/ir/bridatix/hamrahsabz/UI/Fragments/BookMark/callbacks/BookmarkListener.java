package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.callbacks;

import com.google.gson.JsonObject;

import ir.bridatix.hamrahsabz.base.ResultListener;

/**
 * Receives the list and delete responses, each with its message.
 */
public interface BookmarkListener extends ResultListener{
     void onBookmarksLoaded(JsonObject response, String message);
     void  onBookmarkDeleted(JsonObject response,String message);
}
