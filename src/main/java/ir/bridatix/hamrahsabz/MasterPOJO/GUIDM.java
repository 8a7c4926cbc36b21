/*
 * Server reply carrying the device GUID and the send number, which is read from the send_number
 * key.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

public class GUIDM {
    @SerializedName("send_number")
    private String sendNumber;
    private String deviceGUID;

    public String getDeviceGUID() {
        return deviceGUID;
    }

    public String getSendNumber() {
        return sendNumber;
    }
}
