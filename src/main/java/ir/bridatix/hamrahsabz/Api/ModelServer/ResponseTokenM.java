package ir.bridatix.hamrahsabz.Api.ModelServer;

import com.google.a.a.c_2;

/**
 * Exposes token and tokenType through getters only; nothing here assigns them.
 */
public class ResponseTokenM {
    @c_2(a = "access_token")
    private String token;
    @c_2(a = "token_type")
    private String tokenType;

    public String getToken() {
        return this.token;
    }

    public String getTokenType() {
        return this.tokenType;
    }
}
