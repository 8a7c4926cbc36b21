package ir.bridatix.hamrahsabz.Api.requests;

import c.b_2;
import c.b.a_2;
import c.b.f;
import c.b.o;
import c.b.t;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;
import ir.bridatix.hamrahsabz.FireBase.POJO.DeliverySM;
import ir.bridatix.hamrahsabz.FireBase.POJO.GCMRegisterSM;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO.SignOutSM;

public interface MainApi {


    /**
     * The four ManageGCM calls take a single request object instead of the myIV and myData pair.
     * This one sends a bare RequestBaseM, whose only field is the stored email in deviceGUID.
     */
    @o(a = "ManageGCM/GetUserGCMMessages")
    b_2<ResponseBaseM> getUserGcmMessages(@a_2 RequestBaseM notificationM);

    @o(a = "ManageGCM/Delivery")
    b_2<ResponseBaseM> deliverGcm(@a_2 DeliverySM notificationDeliver);

    @o(a = "ManageGCM/Register")
    b_2<ResponseBaseM> registerGcm(@a_2 GCMRegisterSM gcmRegisterSM);

    @o(a = "ManageGCM/DeRegister")
    b_2<ResponseBaseM> deRegisterGcm(@a_2 SignOutSM signOutSM);


    /**
     * Path prefixes vary in case between authenticatedhome and authenticatedHome; keep each
     * exactly as written.
     */
    @f(a = "authenticatedhome/newfirstPage")
    b_2<ResponseBaseM> getNewFirstPage(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedHome/searchService")
    b_2<ResponseBaseM> searchService(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedHome/searchVideoAndroid")
    b_2<ResponseBaseM> searchVideo(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedhome/registerSubscriber")
    b_2<ResponseBaseM> registerSubscriber(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedHome/GetBookmarksOfAUserAndroid")
    b_2<ResponseBaseM> getBookmarksOfUser(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedhome/CheckForUpdateAndriod")
    b_2<ResponseBaseM> checkForUpdate(@t(a = "myIV") String myIV, @t(a = "myData") String myData);


    /**
     * Annotated with o like the ManageGCM calls, yet still passes myIV and myData through t.
     */
    @o(a = "authenticatedHome/InsertSuggestion")
    b_2<ResponseBaseM> insertSuggestion(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedHome/SendRegisterVerifyCodeOtp")
    b_2<ResponseBaseM> sendRegisterVerifyCodeOtp(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedHome/CheckVerifyCodeAndRegisterOtp")
    b_2<ResponseBaseM> checkVerifyCodeAndRegisterOtp(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

    @f(a = "authenticatedhome/GetCreditRequest")
    b_2<ResponseBaseM> getCreditRequest(@t(a = "myIV") String myIV, @t(a = "myData") String myData);

}
