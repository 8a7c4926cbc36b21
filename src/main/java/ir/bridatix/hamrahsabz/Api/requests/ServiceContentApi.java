/*
 * Declares five Retrofit GET calls under four path prefixes, each sending only the myIV and myData
 * query pair and returning Call<ResponseBaseM>. Even setServiceComment and setVideoRate use GET,
 * so all their input travels in the URL query string.
 */
package ir.bridatix.hamrahsabz.Api.requests;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;

public interface ServiceContentApi {
    @GET("authenticatedservice/GetServiceContentPage")
    Call<ResponseBaseM> getServiceContentPage(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("Content/GetContentInOneServicePage")
    Call<ResponseBaseM> getContentInOneServicePage(@Query("myIV") String myIV, @Query("myData") String myData);


    @GET("authenticatedHome/bookmarkVideoAndroid")
    Call<ResponseBaseM> bookmarkVideo(@Query("myIV") String myIV, @Query("myData") String myData);


    @GET("authenticatedservice/SetServiceCommentAndroid")
    Call<ResponseBaseM> setServiceComment(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedvideo/setRateAndroid")
    Call<ResponseBaseM> setVideoRate(@Query("myIV") String myIV, @Query("myData") String myData);


}
