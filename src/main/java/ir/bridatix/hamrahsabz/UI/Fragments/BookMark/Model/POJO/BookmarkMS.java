/*
 * Request body for bookmark calls: Gson sends the video id under "videoId" with a bookmark flag
 * that starts false and is never changed here.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.Model.POJO;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

public class BookmarkMS extends RequestBaseM{

    @SerializedName("videoId")
    private String idVideo;

    private boolean bookmark = false;

    public BookmarkMS(String idVideo) {
        this.idVideo = idVideo;
    }

    public BookmarkMS() {
    }


}
