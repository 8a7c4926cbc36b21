/*
 * Converts dp to pixels with the system display density and truncates the result, so 10 dp at
 * density 2.75 gives 27.
 */
package ir.bridatix.hamrahsabz.Utils;

import android.content.res.Resources;

public class DimenUtils {
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
