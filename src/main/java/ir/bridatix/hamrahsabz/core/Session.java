package ir.bridatix.hamrahsabz.core;

/**
 * Static in-memory fields with no persistence or locking. They last only as long as the process.
 */
public class Session {
    public static String token;
    public static String phone;
    public static String email;
    public static String userId;
    public static boolean loggedIn = false;
    public static String lastMessage = "";
}
