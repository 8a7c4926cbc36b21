/*
 * Declares one Retrofit GET call to the getAllServiceByCategoryTypeId path, sending myIV and
 * myData as query parameters and expecting a ResponseBaseM.
 */
package ir.bridatix.hamrahsabz.Api.requests;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;

public interface CategoryServiceApi {

    @GET("authenticatedservice/getAllServiceByCategoryTypeId")
    Call<ResponseBaseM> getServicesByCategory(@Query("myIV") String myIV, @Query("myData") String myData);

}
