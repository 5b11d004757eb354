/*
 * Checks that each phrase row has two speak buttons. delete_btn uses the normal engine tts, and
 * add_btn uses the slow engine ttsSlow. The tests drive the viewer's engines through Robolectric
 * shadows, firing their init callbacks by hand. Robolectric clears preferences between tests, so
 * the first test starts with sound on and the second turns it off.
 */
package com.symerio.spokenenglishtamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** A phrase row speaks its English line, unless the sound engine is switched off in Settings. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    private static ContentViewer openDays() {
        ContentViewer viewer = Robolectric.buildActivity(ContentViewer.class,
                new Intent().putExtra("advanceddata", "Days")).setup().get();
        // Idling the main looper runs work the viewer posted while it was being set up.
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static View row(ContentViewer viewer, int position) {
        ListView list = (ListView) viewer.findViewById(R.id.my_listview);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void rowButtonsSpeakTheEnglishLineAtNormalAndSlowSpeedAlsoAfterAPause() {
        ActivityController<ContentViewer> controller = Robolectric.buildActivity(ContentViewer.class,
                new Intent().putExtra("advanceddata", "Days")).setup();
        ContentViewer viewer = controller.get();
        // UK is registered before the init callbacks below, so the shadow reports the language the
        // viewer asks for as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        // The engines report that they are ready, as a device's speech service does.
        shadowOf(viewer.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(viewer.ttsSlow).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // In the Days list, position 1 is "Monday" and position 2 is "Tuesday", as the next
        // assertions show.
        row(viewer, 1).findViewById(R.id.delete_btn).performClick();
        assertEquals("Monday", shadowOf(viewer.tts).getLastSpokenText());
        // null means the slow engine was never asked to speak, so the normal button touches only
        // tts.
        assertNull(shadowOf(viewer.ttsSlow).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(viewer.tts).getCurrentLanguage());

        row(viewer, 2).findViewById(R.id.add_btn).performClick();
        assertEquals("Tuesday", shadowOf(viewer.ttsSlow).getLastSpokenText());
        assertEquals(Locale.UK, shadowOf(viewer.ttsSlow).getCurrentLanguage());

        // The user leaves the screen for a moment: speech stops, and the rows speak on return.
        controller.pause();
        // Only the normal engine's stop is checked on pause.
        assertTrue(shadowOf(viewer.tts).isStopped());
        controller.resume();
        row(viewer, 3).findViewById(R.id.delete_btn).performClick();
        row(viewer, 4).findViewById(R.id.add_btn).performClick();
        assertEquals("Wednesday", shadowOf(viewer.tts).getLastSpokenText());
        assertEquals("Thursday", shadowOf(viewer.ttsSlow).getLastSpokenText());
        // Destroying the viewer must shut down both engines.
        controller.stop().destroy();
        assertTrue(shadowOf(viewer.tts).isShutdown());
        assertTrue(shadowOf(viewer.ttsSlow).isShutdown());
    }

    @Test
    public void switchingSoundOffInSettingsSilencesRowsWithAHint() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch starts checked, which means sound on.
        CheckBoxPreference sound = (CheckBoxPreference) settings.findPreference("turnoffsong");
        assertTrue(sound.isChecked());
        ListView list = settings.getListView();
        // Item 0 of the preference list is the sound switch, and clicking it toggles it off.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The fallback given is true, so only a stored false passes, not a missing key.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("turnoffsong", true));

        // A viewer opened after the change reads the new value.
        ContentViewer viewer = openDays();
        row(viewer, 0).findViewById(R.id.delete_btn).performClick();
        row(viewer, 0).findViewById(R.id.add_btn).performClick();
        assertNull(shadowOf(viewer.tts).getLastSpokenText());
        assertNull(shadowOf(viewer.ttsSlow).getLastSpokenText());
        // When sound is off, the buttons show this toast instead of speaking.
        assertEquals("Please turn on sound engine from Settings", ShadowToast.getTextOfLatestToast());
    }
}
