/*
 * Shows the about screen: four buttons open social profiles or start a feedback email, and the
 * screen view is reported to analytics. onCreate wires every button to the activity's single
 * onClick, which picks the action by view id. The profile links that use an app URI scheme fall
 * back to the matching web page when starting them throws. onStart and onStop bracket the visible
 * period for GoogleAnalytics activity reporting.
 */
package com.symerio.spokenenglishtamil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class About extends Activity implements View.OnClickListener {
    private Button facebook, twitter, google_plus, developer_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content has
        // been added throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_about);
        facebook = findViewById(R.id.facebook);
        twitter = findViewById(R.id.twitter);
        google_plus = findViewById(R.id.google_plus);
        developer_message = findViewById(R.id.developer_message);
        developer_message.setOnClickListener(this);
        twitter.setOnClickListener(this);
        facebook.setOnClickListener(this);
        google_plus.setOnClickListener(this);
        // Runs once per onCreate, so each new instance of this screen sends its own screen-view
        // hit.
        trackApp();
    }

    @Override
    public void onClick(View v) {switch(v.getId()) {
        case R.id.facebook:
            // The app URI scheme resolves only if an installed app handles it. Otherwise
            // startActivity throws ActivityNotFoundException, and the catch opens the web profile
            // instead.
            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000"));
                startActivity(i);
            } catch (Exception e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/exampledev"));
                startActivity(i);
            }
            break;
        case R.id.twitter:
            try {
                // Same fallback as the facebook case: the app URI first, then the web page if
                // starting it throws.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=100000000"));
                startActivity(i);
            } catch (Exception e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/exampledev"));
                startActivity(i);
            }
            break;
        case R.id.google_plus:
            try {
                // There is no app-scheme attempt here, so a failure to open the web page only
                // shows a toast.
                Uri url = Uri.parse("https://plus.google.com/+ExampleDev");
                Intent i = new Intent(Intent.ACTION_VIEW, url);
                startActivity(i);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.developer_message:
            try {
                Toast.makeText(getApplicationContext(), "Send feedback as email", Toast.LENGTH_SHORT).show();
                // ACTION_SENDTO with a mailto URI narrows the candidates to email apps, and the
                // chooser lets the user pick one each time.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","feedback@exampledev.example", null));
                // Every feedback message gets the same fixed subject.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "SE360TV4.0");
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
            } catch (Exception e) {
                Toast.makeText(this, "Oh! something went wrong please contact developer", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }
    private void trackApp() {
        try {
            // The cast requires the application object to be Analytics. If it is not, the
            // ClassCastException lands in the catch and only a toast is shown.
            Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
            t.enableAdvertisingIdCollection(true);
            String format = getString(R.string.a_name);
            String a_name = String.format(format, getString(R.string.app_version));
            // The screen name is the formatted app name and version followed directly by the
            // literal About, with no separator added.
            t.setScreenName(a_name + "About");
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch ( Exception e ) {
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
