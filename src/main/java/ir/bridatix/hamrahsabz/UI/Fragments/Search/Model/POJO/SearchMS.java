package ir.bridatix.hamrahsabz.UI.Fragments.Search.Model.POJO;

import com.google.a.a.c_2;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

/**
 * Request body for both searches, built fresh for each call and carrying only the keyword.
 */
public class SearchMS extends RequestBaseM {

    @c_2(a = "KeyWord")
    private String keyword;

    public SearchMS(String keyword) {
        this.keyword = keyword;
    }
}
