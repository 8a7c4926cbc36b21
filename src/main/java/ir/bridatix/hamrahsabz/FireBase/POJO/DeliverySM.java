/*
 * Request body for a delivery report, built for each received message. It carries the
 * ServerMessageId from the push data, the stored push token, a fixed OS type and a local timestamp
 * in yyyy/MM/dd HH:mm form.
 */
package ir.bridatix.hamrahsabz.FireBase.POJO;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.core.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DeliverySM extends RequestBaseM {

    private String ServerMessageId;
    /**
     * Field initializers run when the object is created, so the token and the time are those of
     * that moment.
     */
    private String TokenID =  UserPrefs.getInstance().getPushToken();
    private String OsType = "android";
    private String LocalTime = getDate();

    public DeliverySM(String ServerMessageId) {
        this.ServerMessageId = ServerMessageId;
    }

    private String getDate() {
        String date = new SimpleDateFormat("yyyy/MM/dd").format(Calendar.getInstance().getTime());
        String time = new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime());

        return date + " " + time;
    }
}
