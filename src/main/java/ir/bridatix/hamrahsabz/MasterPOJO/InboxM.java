/*
 * One inbox message with the same fields as a push data payload, with getters that supply defaults
 * for some missing values.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import ir.bridatix.hamrahsabz.core.Session;

public class InboxM {
    private String sendNumber;
    private String title;
    private String body;
    private String textBody;
    private String url;
    private short type;
    private String imageUrl;

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * A missing sendNumber falls back to the shared Session.sendNumber, and textBody and url fall
     * back to an empty string; title, body and imageUrl may still be null.
     */
    public String getSendNumber() {
        return sendNumber != null ? sendNumber : Session.sendNumber;
    }

    public String getTextBody() {
        return textBody != null ? textBody : "";
    }

    public String getTitle() {
        return title;
    }

    public short getType() {
        return type;
    }

    public String getUrl() {
        return url != null ? url : "";
    }
}
