/*
 * Adds one private isGuest flag, fixed at false, to RequestBaseM.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

public class HomeContentMS extends RequestBaseM {
    private boolean isGuest = false;
}
