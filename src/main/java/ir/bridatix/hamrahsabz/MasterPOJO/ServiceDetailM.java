/*
 * Wraps a response holding a Video object and a Service object. The constructor gives
 * contentDetail a default, so it is not null when the Video key is missing, while serviceInVideo
 * gets none.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

public class ServiceDetailM {

    @SerializedName("Video")
    private ContentDetailM contentDetail;
    @SerializedName("Service")
    private ServiceInVideoM serviceInVideo;

    public ServiceDetailM() {
        contentDetail = new ContentDetailM();
    }

    public ContentDetailM getContentDetail() {
        return contentDetail;
    }

    public ServiceInVideoM getServiceInVideo() {
        return serviceInVideo;
    }
}
