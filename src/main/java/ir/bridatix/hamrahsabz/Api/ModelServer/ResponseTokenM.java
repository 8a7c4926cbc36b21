/*
 * Holds a token reply; Gson's SerializedName maps the access_token and token_type keys onto token
 * and tokenType, which are only readable through getters.
 */
package ir.bridatix.hamrahsabz.Api.ModelServer;

import com.google.gson.annotations.SerializedName;

public class ResponseTokenM {
    @SerializedName("access_token")
    private String token;
    @SerializedName("token_type")
    private String tokenType;

    public String getToken() {
        return this.token;
    }

    public String getTokenType() {
        return this.tokenType;
    }
}
