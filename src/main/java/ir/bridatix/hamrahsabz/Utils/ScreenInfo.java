/*
 * Reads the display's pixel size once, on the first getInstance call, and returns those values
 * from then on. Later rotation or window changes are not reflected.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenInfo {
    private static ScreenInfo instance;
    private int height;
    private int width;
    private boolean tablet;

    private ScreenInfo() {
        WindowManager wm = (WindowManager) AppController.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Without a WindowManager the metrics keep their default of zero for both sides.
        if (wm != null)
            wm.getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;

        // The size bits are masked out of screenLayout and compared, so large and xlarge layouts
        // count as a tablet.
        tablet = (AppController.getInstance().getApplicationContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static ScreenInfo getInstance() {
        if (instance == null)
            instance = new ScreenInfo();
        return instance;
    }


    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }


}
