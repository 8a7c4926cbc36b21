/*
 * SharedPreferences key names that UserPrefs reads and writes. Only the four reminder keys are
 * public; the rest are visible only within the core package. Each key must differ from every
 * other, or two settings would share one entry. Changing a key's text leaves the old value stored
 * under the old key, so its getter returns the default.
 */
package ir.bridatix.hamrahsabz.core;

public class PrefKeys {
    public static String waterReminderKey = "LK;MJ IUH[asda16516as1d49as4d19a 8s4  4";
    public static String weightReminderKey = "dasdasd;231231243 4[asda16516as1d49as4d19a 8s4  4";
    public static String exerciseReminderKey = "dasdasd;231231243 4[as2da16516as1d49as4d19a 8s4  4";
    public static String relaxReminderKey = "111122;231231243 4[as2da16516as1d49as4d19a 8s4  4";
    static String userIdKey = "41604602a4sd1065as4d 06a4ds 0a51ds 6a5s10d 56as4dqwe34125341254125354yhy";
    static String tokenKey = "sweqweqweqweqw";
    static String phoneKey = "asd15160 8q42w0 e192 40e2 0";
    static String deviceGuidKey = "uuuyyyrrrttt";
    static String pushTokenKey = "23300vjkoisdfjns7eyrc82374yh2384hbmzz''77``===";
    static String firstRunKey = "8888555544422261651 8q42w0 e192 40e2 0";

}
