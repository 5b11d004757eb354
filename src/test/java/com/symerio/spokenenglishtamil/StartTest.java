/*
 * Finds the launch activity from the manifest's MAIN/LAUNCHER entry instead of naming it. It
 * checks the splash texts, then advances the main looper's clock to show that HomeActivity starts
 * at three seconds and not before, and that pressing back first prevents it.
 */
package com.symerio.spokenenglishtamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does: the MAIN/LAUNCHER activity of the manifest. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Activity launch() throws Exception {
        // setPackage limits the lookup to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // Setting the class name makes the intent explicit, as the launcher's is.
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        // asSubclass throws ClassCastException if the manifest entry is not an Activity.
        return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
    }

    @Test
    public void splashShowsTitleAndOpensHomeAfterThreeSeconds() throws Exception {
        Activity splash = launch();
        TextView title = (TextView) splash.findViewById(R.id.welcome_text);
        assertEquals(splash.getString(R.string.title_splash_text), title.getText().toString());
        // app_name_full is a format string that takes app_version as its argument.
        assertEquals(String.format(splash.getString(R.string.app_name_full), splash.getString(R.string.app_version)),
                ((TextView) splash.findViewById(R.id.wish)).getText().toString());

        // Idling 2900 ms leaves home unstarted. The next 100 ms bring the total to 3000, and only
        // then is HomeActivity started and the splash finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTimeoutOpensNothing() throws Exception {
        Activity splash = launch();
        // The key goes to onKeyDown directly. The splash must then be finishing, and a full three
        // seconds later nothing has been started.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
