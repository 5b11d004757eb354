/*
 * Builds the screen entirely from the settings XML, and the preference framework saves each change
 * itself.
 */
package com.symerio.spokenenglishtamil;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Shows the sound engine switch, stored as the boolean preference "turnoffsong" that
 * ContentViewer reads.
 */
public class Settings extends PreferenceActivity {
    /**
     * Suppresses the warning for addPreferencesFromResource, which is deprecated on
     * PreferenceActivity.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
