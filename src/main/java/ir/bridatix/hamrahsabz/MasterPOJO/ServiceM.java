/*
 * Summary of one service as sent by the server, mapped by Gson from the keys given in
 * @SerializedName. Rate, price and video count stay strings as received, and isSubscribe is
 * matched by its own field name.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

public class ServiceM {
    @SerializedName("serviceID")
    private String idService;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("serviceRate")
    private String serviceRate;
    @SerializedName("servicePrice")
    private String servicePrice;
    @SerializedName("serviceDescription")
    private String serviceDescription;
    @SerializedName("VideoCount")
    private String videoCount;
    /**
     * contentType uses the same ContentType_ID key as ContentM.
     */
    @SerializedName("ContentType_ID")
    private short contentType;
    @SerializedName("serviceThumbpath")
    private String serviceThumb;
    private boolean isSubscribe;

    public short getContentType() {
        return contentType;
    }

    public String getIdService() {
        return idService;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getServiceRate() {
        return serviceRate;
    }

    public String getServiceThumb() {
        return serviceThumb;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }
}
