/*
 * Mutable static fields shared across the whole process. buyVisible starts false and
 * marketDescription starts ""; the four other strings start null until something assigns them.
 */
package ir.bridatix.hamrahsabz.core;

public class Session {
    public static String sendNumber;
    public static String supportEmail;
    public static String shareUrl;
    public static String receiveNumber;
    public static boolean buyVisible = false;
    public static String marketDescription = "";
}
