package ir.bridatix.hamrahsabz.Api.requests;

import c.b_2;
import c.b.f;
import c.b.t;

import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;

public interface CategoryServiceApi {

    /**
     * Takes the same two strings, myIV and myData, as the other endpoints.
     */
    @f(a = "authenticatedservice/getAllServiceByCategoryTypeId")
    b_2<ResponseBaseM> getServicesByCategory(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

}
