/*
 * Detail record for one piece of content, filled by Gson from the keys given in @SerializedName.
 * The quality and view lists start empty, so callers can iterate them without null checks when the
 * response omits those keys. isSubscribe, isBookmark, type and duration have no annotation, so
 * Gson matches them by their field names. Only duration is transformed on the way out.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO.ViewsM;
import ir.bridatix.hamrahsabz.Utils.TimeFormatter;

import java.util.ArrayList;

public class ContentDetailM {
    @SerializedName("videoID")
    private String idContent;
    @SerializedName("videoName")
    private String contentName;
    @SerializedName("videoDescription")
    private String contentDesc;
    @SerializedName("videoPrice")
    private String contentPrice;
    @SerializedName("videoThumbpath")
    private String contentThumb;
    @SerializedName("videoRate")
    private String contentRate;
    @SerializedName("service_name")
    private String serviceName;
    @SerializedName("serviceID")
    private String idService;
    @SerializedName("IsFree")
    private boolean isFree;
    private boolean isSubscribe;
    private boolean isBookmark;
    private String type;
    private long duration;
    private ArrayList<QualityM> qualities = new ArrayList<>();

    private ArrayList<ViewsM> views = new ArrayList<>();

    public String getContentDesc() {
        return contentDesc;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentPrice() {
        return contentPrice;
    }

    public String getContentRate() {
        return contentRate;
    }

    public String getContentThumb() {
        return contentThumb;
    }

    /**
     * The stored value is multiplied by 1000 before formatting, so 90 is passed to TimeFormatter
     * as 90000; a new formatter is made on each call.
     */
    public String getDuration() {
        return new TimeFormatter().formatDuration(duration * 1000, true);
    }

    public String getIdContent() {
        return idContent;
    }

    public String getIdService() {
        return idService;
    }

    public ArrayList<QualityM> getQualities() {
        return qualities;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getType() {
        return type;
    }

    public ArrayList<ViewsM> getViews() {
        return views;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }
}
