/*
 * Replaces the platform's MONOSPACE typeface with one loaded from the app's assets by writing that
 * static field through reflection. Any view that asks for monospace then gets this font.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.graphics.Typeface;

import java.lang.reflect.Field;
import java.util.Hashtable;

public class FontManager {
    private static FontManager instance;
    private static Hashtable<String, Typeface> fontCache = new Hashtable<>();
    public static String PERSIAN_FONT_PATH = "fonts/iran_sans.ttf";
    public static String ENGLISH_FONT_PATH = "fonts/english.ttf";

    private FontManager() {

    }

    public static FontManager getInstance() {
        if (instance == null) {
            instance = new FontManager();
        }
        return instance;
    }

    void overrideMonospaceFont(final String assetName) {
        try {
            // Only the two reflection exceptions are caught. A missing asset makes createFromAsset
            // throw a RuntimeException, which reaches the caller, AppController.onCreate.
            Field f = Typeface.class.getDeclaredField("MONOSPACE");

            f.setAccessible(true);
            // The null receiver targets the static field. The application context comes from
            // AppController, which must already have set its instance.
            f.set(null, Typeface.createFromAsset(AppController.getInstance().getApplicationContext().getAssets(), assetName));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


}
