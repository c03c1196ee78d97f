// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (play-services-analytics-impl),
// which is not served here. Only the members the app calls; it sends nothing anywhere.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    /** One instance per process, as the real library keeps. */
    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** The real library reads the tracker settings from this XML resource; the stand-in ignores them. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
