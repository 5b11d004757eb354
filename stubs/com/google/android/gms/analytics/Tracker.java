// Small replacement for Play services' analytics tracker, which no registry here serves: it writes
// each hit, with the screen name set before it, to the Android log instead of sending it to a server.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * enableAdvertisingIdCollection ignores its argument here, and send keeps only the hit type,
 * dropping every other field the real tracker sends.
 */
public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i(GoogleAnalytics.TAG, trackingId + " " + hit.get("&t") + " " + screenName);
    }
}
