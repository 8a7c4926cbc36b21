/*
 * Search request body: Gson writes the keyword under the JSON key "KeyWord", next to anything
 * RequestBaseM serializes.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.Model.POJO;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

public class SearchMS extends RequestBaseM {

    @SerializedName("KeyWord")
    private String keyword;

    public SearchMS(String keyword) {
        this.keyword = keyword;
    }
}
