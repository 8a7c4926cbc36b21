/*
 * Answers two questions about the device's network through the application context: whether any
 * connection is active, and the name of the current cellular network type. Connection checks map
 * the active network to wifi, mobile or none, and isConnected is true only for the first two. The
 * type name comes from TelephonyManager, with one fixed label per known constant.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    /**
     * Sentinel for no usable network. It is also returned for an active network that is neither
     * wifi nor mobile, such as ethernet, so such a network counts as not connected.
     */
    private final int NO_NETWORK = 3;
    private static NetworkUtils instance;

    private NetworkUtils() {

    }

    public static NetworkUtils getInstance() {
        if (instance == null)
            instance = new NetworkUtils();
        return instance;
    }

    private int getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) AppController.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and the absence of an active network both end in
        // NO_NETWORK.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info != null) {
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    // Wifi maps to 1 and mobile to 2; isConnected only compares the result against
                    // NO_NETWORK.
                    return 1;
                case ConnectivityManager.TYPE_MOBILE:
                    return 2;
                default:
                    return NO_NETWORK;
            }
        } else {
            return NO_NETWORK;
        }
    }

    public boolean isConnected() {
        return getConnectionType() != NO_NETWORK;
    }

    public String getNetworkTypeName() {
        String networkTypeName;
        TelephonyManager telephonyManager = (TelephonyManager)
                AppController.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the type falls back to NETWORK_TYPE_UNKNOWN, which yields
        // Unknown.
        int networkType = telephonyManager != null ? telephonyManager.getNetworkType() : TelephonyManager.NETWORK_TYPE_UNKNOWN;

        // Constants not listed here, such as NETWORK_TYPE_NR or NETWORK_TYPE_GSM, fall to the
        // default label.
        switch (networkType) {

            case TelephonyManager.NETWORK_TYPE_GPRS:
                networkTypeName = "GPRS";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                networkTypeName = "EDGE";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                networkTypeName = "UMTS";
                break;

            case TelephonyManager.NETWORK_TYPE_HSDPA:
                networkTypeName = "HSDPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                networkTypeName = "HSUPA";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                networkTypeName = "HSPA";
                break;

            case TelephonyManager.NETWORK_TYPE_CDMA:
                networkTypeName = "CDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                networkTypeName = "EVDO rev. 0";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                networkTypeName = "EVDO rev. A";
                break;

            case TelephonyManager.NETWORK_TYPE_1xRTT:
                networkTypeName = "1xRTT";
                break;

            case TelephonyManager.NETWORK_TYPE_LTE:
                networkTypeName = "LTE";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                networkTypeName = "HSPA+";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                networkTypeName = "iDen";
                break;
            // UNKNOWN has its own case, so Unknown and the default label separate a type the
            // system does not report from a type this switch does not list.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                networkTypeName = "Unknown";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                networkTypeName = "eHRPD";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                networkTypeName = "EVDO rev. B";
                break;

            default:
                networkTypeName = "Unknown ==> New Network Find";
                break;
        }
        return networkTypeName;
    }
}
