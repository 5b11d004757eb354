/*
 * Keeps one lazily built tracker per TrackerName in a map that only the synchronized getter
 * touches, so concurrent first calls still create a single tracker that every later call shares.
 */
package com.symerio.spokenenglishtamil;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application object. Every screen casts getApplication() to it to get the app tracker, which
 * is made once and handed back on later calls.
 */
public class Analytics extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            // The enum constant's name becomes the tracking id, so APP_TRACKER hits carry
            // "APP_TRACKER" as their id.
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(trackerId.name()));
        }
        return mTrackers.get(trackerId);
    }
}
