/*
 * Request body for sending a support message or suggestion. Alongside the user's name, phone,
 * email and text, the constructor captures the device language, build details, network type and
 * app version so they travel in the same JSON. All values are read once, at construction.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.Model.POJO;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;

import java.util.Locale;

public class SupportMS extends RequestBaseM {
    String locale;
    String brand;
    String device;
    String model;
    String product;
    String sDKVersion;
    String release;
    String incrementalVersion;
    String networkType;
    private String name;
    private String phoneNumber;
    private String email;
    private String recommend;
    private String versionCode;
    private String versionName;



    public SupportMS(Context context,String name, String phoneNumber, String email, String recommend) {
        // Only the language code is kept, without the country, e.g. en for an English locale.
        locale = Locale.getDefault().getLanguage();

        this.brand = android.os.Build.BRAND;//BRAND
        this.device = android.os.Build.DEVICE;//DEVICE
        this.model = android.os.Build.MODEL;//MODEL
        this.product = android.os.Build.PRODUCT;//PRODUCT
        this.sDKVersion = String.valueOf(Build.VERSION.SDK_INT);//SDK VERSION
        this.release = Build.VERSION.RELEASE;// RELEASE VERSION
        this.incrementalVersion = Build.VERSION.INCREMENTAL;// INCREMENTAL VERSION
        this.networkType = NetworkUtils.getInstance().getNetworkTypeName();// Network Type

        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.recommend = recommend;

        // If the package lookup fails, the stack trace is printed and both version fields stay
        // null; the request is still built.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null info yields versionCode "0" and a null versionName.
            this.versionCode = String.valueOf(info != null ? info.versionCode : 0); //getVersionCode
            this.versionName = info != null ? info.versionName : null; // getVersionName
        } catch (PackageManager.NameNotFoundException nnfe) {
            nnfe.printStackTrace();
        }
    }








}
