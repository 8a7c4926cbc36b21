package ir.bridatix.hamrahsabz.Api.requests;

import c.b_2;
import c.b.f;
import c.b.t;

import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;

/**
 * Every method here takes the same pair, myIV and myData; only the path differs.
 * getContentInOneServicePage is the one path outside the authenticated prefixes.
 */
public interface ServiceContentApi {
    @f(a = "authenticatedservice/GetServiceContentPage")
    b_2<ResponseBaseM> getServiceContentPage(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "Content/GetContentInOneServicePage")
    b_2<ResponseBaseM> getContentInOneServicePage(@t(a = "myIV") String myIV, @t(a = "myData") String myData);


    @f(a = "authenticatedHome/bookmarkVideoAndroid")
    b_2<ResponseBaseM> bookmarkVideo(@t(a = "myIV") String myIV, @t(a = "myData") String myData);


    @f(a = "authenticatedservice/SetServiceCommentAndroid")
    b_2<ResponseBaseM> setServiceComment(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedvideo/setRateAndroid")
    b_2<ResponseBaseM> setVideoRate(@t(a = "myIV") String myIV, @t(a = "myData") String myData);


}
