package ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.core.UserPrefs;

public class SignOutSM extends RequestBaseM {
    private String TokenID;
    private String OsType;

    /**
     * Values are read when the object is built, so each request carries the currently stored push token.
     */
    public SignOutSM() {
        this.TokenID = UserPrefs.getInstance().getPushToken();
        this.OsType = "android";
    }
}
