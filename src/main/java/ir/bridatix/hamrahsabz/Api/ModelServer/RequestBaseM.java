package ir.bridatix.hamrahsabz.Api.ModelServer;

import ir.bridatix.hamrahsabz.core.UserPrefs;

public class RequestBaseM {
    private String deviceGUID;

    public RequestBaseM() {
        // deviceGUID takes the stored device GUID, read once when the request object is built.
        this.deviceGUID = UserPrefs.getInstance().getDeviceGuid();
    }
}
