/*
 * Request body for registering a push token, sent with a fixed OS type and version name.
 */
package ir.bridatix.hamrahsabz.FireBase.POJO;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

public class GCMRegisterSM extends RequestBaseM {

    private String TokenID;
    private String OsType = "android";
    private String VersionName = "Agent_Partner_Version_1";

    public GCMRegisterSM(String TokenID) {
        this.TokenID = TokenID;
    }
}
