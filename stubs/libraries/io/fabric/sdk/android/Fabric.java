/* Stand-in for the Fabric SDK, which no registry serves in a fitting version: it logs the kits it starts. */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            // This only logs. Fabric would start each kit.
            Log.i("Fabric", "started " + kit.getClass().getSimpleName());
        }
    }
}
