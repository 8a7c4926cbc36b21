/*
 * List entry for one piece of content as returned by the server, mapped by Gson from the keys
 * given in @SerializedName and exposed only through getters.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

public class ContentM {
    @SerializedName("videoID")
    private String idContent;
    @SerializedName("video_name")
    private String videoName;
    /**
     * price, videoRate and duration carry no annotation, so the JSON keys must match these field
     * names exactly. Duration stays a raw string here, unlike ContentDetailM, which formats a
     * number.
     */
    private String price;
    private String videoRate;
    @SerializedName("thumb_path")
    private String videoThumb;
    @SerializedName("serviceID")
    private String idService;
    private String duration;
    @SerializedName("service_name")
    private String serviceName;
    @SerializedName("buy_status")
    private boolean buyStatus;
    @SerializedName("ContentType_ID")
    private short contentType;

    public short getContentType() {
        return contentType;
    }

    public String getDuration() {
        return duration;
    }

    public String getIdContent() {
        return idContent;
    }

    public String getIdService() {
        return idService;
    }

    public String getPrice() {
        return price;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoRate() {
        return videoRate;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public boolean isBuyStatus() {
        return buyStatus;
    }
}
