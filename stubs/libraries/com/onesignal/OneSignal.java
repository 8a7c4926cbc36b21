/* Stand-in for the OneSignal push SDK, which no registry serves in a fitting version: startInit(...).init() logs the start. */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public void init() {
            // This only logs. The real SDK registers the device for push here.
            Log.i("OneSignal", "started for " + context.getPackageName());
        }
    }
}
