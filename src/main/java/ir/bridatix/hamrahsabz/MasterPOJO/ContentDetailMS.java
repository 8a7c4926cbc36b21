/*
 * Request body for content actions, where each constructor fills only the fields its call needs.
 * The id goes out as videoId or serviceId, along with a rating, bookmark flag or comment. isGuest
 * and parentId keep their defaults of false and "0".
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

public class ContentDetailMS extends RequestBaseM {

    /**
     * Type codes for the first constructor: SERVICE puts the id in serviceId, VIDEO and ARTICLE
     * both put it in videoId, and any other code leaves both ids null.
     */
    public final static short SERVICE = 1;
    public final static short VIDEO = 2;
    public final static short ARTICLE = 3;
    @SerializedName("videoId")
    private String idContent;
    @SerializedName("serviceId")
    private String idService;
    private float rate;
    private boolean isGuest = false;
    private String parentId = "0";
    private String comment;
    private boolean bookmark;

    public ContentDetailMS(String id, int contentType) {
        switch (contentType) {
            case SERVICE:
                this.idService = id;
                break;
            case VIDEO:
                this.idContent = id;
                break;
            case ARTICLE:
                this.idContent = id;
                break;
            default:
                break;
        }
    }

    public ContentDetailMS(String idContent, float rate) {
        this.idContent = idContent;
        this.rate = rate;

    }

    public ContentDetailMS(String idContent, boolean bookmark) {
        this.idContent = idContent;
        this.bookmark = bookmark;

    }

    /**
     * A call with two String arguments resolves here, so the id is sent as serviceId, not videoId.
     */
    public ContentDetailMS(String idService, String comment) {

        this.idService = idService;
        this.comment = comment;
    }
}
