/* Stand-in for Crashlytics Answers, which no registry serves in a fitting version: it logs the events it is given. */
package com.crashlytics.android.answers;

import android.util.Log;

public final class Answers {
    private static final Answers instance = new Answers();

    private Answers() {
    }

    /**
     * Never null here, unlike Answers before Fabric starts.
     */
    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }
}
