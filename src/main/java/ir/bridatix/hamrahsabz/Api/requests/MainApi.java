/*
 * Declares Retrofit calls on paths relative to the client's base URL, each returning a
 * Call<ResponseBaseM> that does nothing until the caller executes or enqueues it. Apart from the
 * ManageGCM group, each call carries its input only as the myIV and myData query pair, the same
 * shape used by CategoryServiceApi and ServiceContentApi. Paths are sent with their casing exactly
 * as written, so both authenticatedhome and authenticatedHome prefixes reach the server.
 */
package ir.bridatix.hamrahsabz.Api.requests;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;
import ir.bridatix.hamrahsabz.FireBase.POJO.DeliverySM;
import ir.bridatix.hamrahsabz.FireBase.POJO.GCMRegisterSM;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO.SignOutSM;

public interface MainApi {


    /**
     * The four ManageGCM calls take a single request object instead of the myIV and myData pair.
     * This one sends a bare RequestBaseM, whose only field is the stored device GUID.
     */
    @POST("ManageGCM/GetUserGCMMessages")
    Call<ResponseBaseM> getUserGcmMessages(@Body RequestBaseM notificationM);

    @POST("ManageGCM/Delivery")
    Call<ResponseBaseM> deliverGcm(@Body DeliverySM notificationDeliver);

    @POST("ManageGCM/Register")
    Call<ResponseBaseM> registerGcm(@Body GCMRegisterSM gcmRegisterSM);

    /**
     * De-registration reuses the SignOutSM body type from the profile model package.
     */
    @POST("ManageGCM/DeRegister")
    Call<ResponseBaseM> deRegisterGcm(@Body SignOutSM signOutSM);


    @GET("authenticatedhome/newfirstPage")
    Call<ResponseBaseM> getNewFirstPage(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedHome/searchService")
    Call<ResponseBaseM> searchService(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedHome/searchVideoAndroid")
    Call<ResponseBaseM> searchVideo(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedhome/registerSubscriber")
    Call<ResponseBaseM> registerSubscriber(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedHome/GetBookmarksOfAUserAndroid")
    Call<ResponseBaseM> getBookmarksOfUser(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedhome/CheckForUpdateAndriod")
    Call<ResponseBaseM> checkForUpdate(@Query("myIV") String myIV, @Query("myData") String myData);


    /**
     * Annotated with @POST like the ManageGCM calls, yet still passes myIV and myData as @Query parameters.
     */
    @POST("authenticatedHome/InsertSuggestion")
    Call<ResponseBaseM> insertSuggestion(@Query("myIV") String myIV, @Query("myData") String myData);

    /**
     * These two OTP calls use the same query pair as the rest and take no path or body argument.
     */
    @GET("authenticatedHome/SendRegisterVerifyCodeOtp")
    Call<ResponseBaseM> sendRegisterVerifyCodeOtp(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedHome/CheckVerifyCodeAndRegisterOtp")
    Call<ResponseBaseM> checkVerifyCodeAndRegisterOtp(@Query("myIV") String myIV, @Query("myData") String myData);

    @GET("authenticatedhome/GetCreditRequest")
    Call<ResponseBaseM> getCreditRequest(@Query("myIV") String myIV, @Query("myData") String myData);

}
