/*
 * Drives the About screen by clicking its buttons and checks the intents they start and the
 * analytics lines logged over its lifecycle.
 */
package com.symerio.spokenenglishtamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The contact buttons of About, and the screen view it reports. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each click's intent is read once
     * and a click that starts nothing gives null, which fails at the following getData.
     */
    private static Intent click(About about, int button) {
        about.findViewById(button).performClick();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void contactButtonsOpenPagesAndEmail() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals(Uri.parse("fb://profile/100000000000000"), click(about, R.id.facebook).getData());
        assertEquals(Uri.parse("twitter://user?user_id=100000000"), click(about, R.id.twitter).getData());
        assertEquals(Uri.parse("https://plus.google.com/+ExampleDev"), click(about, R.id.google_plus).getData());

        // The email button starts a chooser, and the real email intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = click(about, R.id.developer_message);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        // For a mailto URI the scheme-specific part is the bare address.
        assertEquals("feedback@exampledev.example", email.getData().getSchemeSpecificPart());
        assertEquals("SE360TV4.0", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void screenReportsItsViewAndStartStop() {
        // setup runs create, start and resume, and stop adds the stop report, so the log has all
        // three lines.
        Robolectric.buildActivity(About.class).setup().stop();
        // The lines are joined so a failing assertion prints the whole log as its message.
        String logs = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleAnalytics")) {
            logs += item.msg + "\n";
        }
        // contains is needed because Tracker puts the tracking id in front, giving "APP_TRACKER
        // screenview EPT 1.0 About", so the test matches only the tail.
        assertTrue(logs, logs.contains("screenview EPT 1.0 About\n"));
        assertTrue(logs, logs.contains("start About\n"));
        assertTrue(logs, logs.contains("stop About\n"));
    }
}
