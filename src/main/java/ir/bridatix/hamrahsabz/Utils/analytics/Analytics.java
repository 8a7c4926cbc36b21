/*
 * Both methods have empty bodies, so calls to them record nothing.
 */
package ir.bridatix.hamrahsabz.Utils.analytics;

public class Analytics {
    public static void logEvent(String id, String event) {
    }

    public static void logError(String tag, String message) {
    }
}
