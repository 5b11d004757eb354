/*
 * Walks the app's screens without a device. It clicks each home button, then every Topics row for
 * each section and every conversation tile, and opens each resulting intent in a real
 * ContentViewer to check its rows. One shared checker keeps the phrase-viewer rules the same for
 * both ways in.
 */
package com.symerio.spokenenglishtamil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home menu, topic lists, the conversation grid and the phrase viewer, as the user moves through them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Same order as the button ids in homeButtonsOpenTheirScreens, because index i pairs a button
     * with its expected title.
     */
    private static final String[] SECTIONS = {"Quick Words", "Practice", "Advanced Practice", "Phrases"};

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] sections = {R.id.quick_words, R.id.practice, R.id.advanced_practice, R.id.phrases};
        for (int i = 0; i < sections.length; i++) {
            Intent sent = click(home, home.findViewById(sections[i]));
            assertEquals(Topics.class.getName(), sent.getComponent().getClassName());
            assertEquals(SECTIONS[i], sent.getStringExtra("advanceddata"));
        }
        assertEquals(ConversationMenu.class.getName(), click(home, home.findViewById(R.id.conversation)).getComponent().getClassName());
        assertEquals(Settings.class.getName(), click(home, home.findViewById(R.id.settings)).getComponent().getClassName());
        assertEquals(About.class.getName(), click(home, home.findViewById(R.id.about)).getComponent().getClassName());
    }

    @Test
    public void everyTopicRowOpensItsLines() {
        for (String section : SECTIONS) {
            // A fresh Topics is built per section, carrying the section the way HomeActivity sends
            // it.
            ActivityController<Topics> controller = Robolectric.buildActivity(Topics.class,
                    new Intent().putExtra("advanceddata", section)).setup();
            Topics topics = controller.get();
            assertEquals(section, ((TextView) topics.findViewById(R.id.tv3)).getText().toString());
            ListView list = (ListView) topics.findViewById(R.id.my_listview3);
            assertTrue(list.getAdapter().getCount() > 0);
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // The row is built with a null convertView and never attached to the list, so the
                // click below relies on the adapter setting the button's listener in getView.
                View row = list.getAdapter().getView(i, null, list);
                String title = ((TextView) row.findViewById(R.id.list_item_string3)).getText().toString();
                Intent sent = click(topics, row.findViewById(R.id.add_btn3));
                assertEquals(ContentViewer.class.getName(), sent.getComponent().getClassName());
                assertEquals(title, sent.getStringExtra("advanceddata"));
                assertShowsLines(sent);
            }
            // Each Topics is torn down before the next section's is built.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void everyConversationTileOpensItsLines() {
        ConversationMenu menu = Robolectric.buildActivity(ConversationMenu.class).setup().get();
        GridView grid = (GridView) menu.findViewById(R.id.gridview2);
        // The tile count is fixed at 21, and the loop below repeats the literal, so both change
        // together.
        assertEquals(21, grid.getAdapter().getCount());
        for (int i = 0; i < 21; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertNotNull(((ImageView) tile.findViewById(R.id.picture2)).getDrawable());
            String label = ((TextView) tile.findViewById(R.id.text2)).getText().toString();
            // Tiles are not buttons. performItemClick calls the grid's item listener with the
            // position and the adapter's id.
            grid.performItemClick(tile, i, grid.getAdapter().getItemId(i));
            Intent sent = shadowOf(menu).getNextStartedActivity();
            assertEquals(label, sent.getStringExtra("advanceddata"));
            assertShowsLines(sent);
        }
    }

    private static Intent click(Activity activity, View button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens ContentViewer as the sent intent asks: one row per English line, its Tamil line beside it. */
    private static void assertShowsLines(Intent sent) {
        ActivityController<ContentViewer> controller = Robolectric.buildActivity(ContentViewer.class, sent).setup();
        ContentViewer viewer = controller.get();
        // The viewer's title must echo the extra it was opened with.
        assertEquals(sent.getStringExtra("advanceddata"), ((TextView) viewer.findViewById(R.id.tv1)).getText().toString());
        ListView list = (ListView) viewer.findViewById(R.id.my_listview);
        assertTrue(list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The package-visible en array is read directly, and row i must show en[i].
            assertEquals(viewer.en[i], ((TextView) row.findViewById(R.id.list_item_string)).getText().toString());
            String tamil = ((TextView) row.findViewById(R.id.list_item_string_hindi)).getText().toString();
            // U+0B80 to U+0BFF is the Unicode Tamil block. The line passes if it holds at least
            // one such character, and the message names the topic and row.
            assertTrue(sent.getStringExtra("advanceddata") + " row " + i, tamil.matches(".*[\u0B80-\u0BFF].*"));
        }
        // Tearing the viewer down lets it release its speech engines before the next call opens
        // another.
        controller.pause().stop().destroy();
    }
}
