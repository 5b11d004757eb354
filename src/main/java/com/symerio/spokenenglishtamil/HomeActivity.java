/*
 * Wires seven buttons to one click handler. The four section buttons all start Topics and differ
 * only in the section string they pass, and each of the other three starts its own screen with an
 * empty intent.
 */
package com.symerio.spokenenglishtamil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home menu opened by SplashScreen. The four section buttons open Topics with the section title
 * in the "advanceddata" extra; the others open their own screens.
 */
public class HomeActivity extends Activity implements View.OnClickListener {
    /**
     * Every id handled in onClick must also be listed here, or its button never gets the listener.
     * Each id must exist in activity_home, since a missing view makes findViewById return null and
     * onCreate throw.
     */
    private static final int[] BUTTONS = {R.id.quick_words, R.id.practice, R.id.advanced_practice,
            R.id.phrases, R.id.conversation, R.id.settings, R.id.about};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the loop below looks up its buttons.
        setContentView(R.layout.activity_home);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {switch(v.getId()) {
        case R.id.quick_words:
            // These strings are passed on exactly as written, and NavigationTest expects Topics to
            // show the same text as its title, so renaming one changes the screen.
            openTopics("Quick Words");
            break;
        case R.id.practice:
            openTopics("Practice");
            break;
        case R.id.advanced_practice:
            openTopics("Advanced Practice");
            break;
        case R.id.phrases:
            openTopics("Phrases");
            break;
        case R.id.conversation:
            startActivity(new Intent(this, ConversationMenu.class));
            break;
        case R.id.settings:
            startActivity(new Intent(this, Settings.class));
            break;
        case R.id.about:
            startActivity(new Intent(this, About.class));
            break;
        }
    }

    private void openTopics(String section) {
        Intent i = new Intent(this, Topics.class);
        // "advanceddata" is the single extra key that Topics and ContentViewer also read, so it
        // must match in all three.
        i.putExtra("advanceddata", section);
        startActivity(i);
    }
}
