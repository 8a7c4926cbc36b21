/*
 * Login request body with constructors for a number alone, a number with a code, and both plus a
 * user flag. mobile is sent under the Msisdn key, with a fixed VersionName.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.Utils.NumberFormatter;

public class LoginSM extends RequestBaseM {

    @SerializedName("Msisdn")
    private String mobile;
    private String VersionName = "Agent_Partner_Version_1";
    private String verifyCode;
    private boolean isUser;

    /**
     * Each raw value goes through NumberFormatter with argument 1 and is cast to String. The
     * two-argument constructor below formats only verifyCode and sends mobile unchanged.
     */
    public LoginSM(String mobile) {
        this.mobile = (String)NumberFormatter.getInstance().format(mobile,1);
    }

    public LoginSM(String mobile, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = (String)NumberFormatter.getInstance().format(verifyCode,1);
    }

    public LoginSM(String mobile, String verifyCode, boolean isUser) {
        this.mobile = (String)NumberFormatter.getInstance().format(mobile,1);
        this.verifyCode = (String)NumberFormatter.getInstance().format(verifyCode,1);
        this.isUser = isUser;
    }
}
