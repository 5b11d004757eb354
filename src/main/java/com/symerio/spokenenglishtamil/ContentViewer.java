/*
 * Displays one lesson topic as a list of English lines paired with translations, plus a banner ad
 * and an analytics screen hit. Each row can be spoken at normal or slow speed. onCreate reads the
 * topic title from the launching intent, loads the matching pair of string-array resources into en
 * and ta, and hands a copy of en to CustomAdapter, which reads ta by the same row position. Two
 * TextToSpeech engines are created in onCreate, stopped in onPause and shut down in onDestroy, and
 * the ad view follows the same pause, resume and destroy order. Playback is gated by a preference
 * that is read once, at creation.
 */
package com.symerio.spokenenglishtamil;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.TextToSpeech.OnInitListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows one topic as a list. en holds the English lines and ta holds the matching translation at
 * the same index. Each row can be spoken at normal or slow speed.
 */
public class ContentViewer extends Activity {
    /**
     * English lines for the chosen topic. A copy of this array sets the adapter's row count.
     */
    String[] en;
    /**
     * Translation lines, read by row position in getView. Some topics load the same array, for
     * example both letter topics.
     */
    String[] ta;
    TextView listHeaderText;
    private AdView commonAd;
    /**
     * Default shared preferences, read only once in onCreate to set music.
     */
    SharedPreferences getPrefs;
    /**
     * Gates both speak buttons. It is set once in onCreate, so a change made in settings while
     * this screen is open is not seen until a new instance is created.
     */
    boolean music;
    /**
     * Normal-speed engine, switched to the UK English locale once initialisation succeeds.
     */
    TextToSpeech tts;
    /**
     * Slow engine: same locale, with the speech rate lowered to 0.4 and the pitch raised to 1.1,
     * where 1.0 is normal for both.
     */
    TextToSpeech ttsSlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        // Defaults to true when the preference was never saved, so the speak buttons work on first
        // run.
        music = getPrefs.getBoolean("turnoffsong", true);
        setContentView(R.layout.actvity_cv);
        listHeaderText = findViewById(R.id.tv1);
        commonAd = findViewById(R.id.AdHolder);
        // The banner ad loads as soon as the screen is created. Its lifecycle calls are mirrored
        // in onPause, onResume and onDestroy.
        AdRequest adRequest = new AdRequest.Builder().build();
        commonAd.loadAd(adRequest);
        // The topic title passed by the caller under the advanceddata extra. It becomes the header
        // text and the analytics screen suffix, and it is matched against the titles below.
        String value = getIntent().getStringExtra("advanceddata");
        listHeaderText.setText(value);
        // Tracking runs before the arrays are loaded, so the hit is sent even for a title that
        // matches no block.
        trackApp(value);
        // Each if compares the whole title using case-sensitive equals, and no two titles are
        // equal, so at most one block assigns en and ta. For example, Days loads qw_en_days and
        // qw_ta_days, and every later check fails.
        if (value.equals("Months")) {
            en = getResources().getStringArray(R.array.qw_en_months);
            ta = getResources().getStringArray(R.array.qw_ta_months);
        }
        if (value.equals("Days")) {
            en = getResources().getStringArray(R.array.qw_en_days);
            ta = getResources().getStringArray(R.array.qw_ta_days);
        }
        if (value.equals("Numbers I")) {
            en = getResources().getStringArray(R.array.qw_en_numbers1);
            ta = getResources().getStringArray(R.array.qw_ta_numbers1);
        }
        if (value.equals("Numbers II")) {
            en = getResources().getStringArray(R.array.qw_en_numbers2);
            ta = getResources().getStringArray(R.array.qw_ta_numbers2);
        }
        if (value.equals("Fraction")) {
            en = getResources().getStringArray(R.array.qw_en_fraction);
            ta = getResources().getStringArray(R.array.qw_ta_fraction);
        }
        if (value.equals("Directions")) {
            en = getResources().getStringArray(R.array.qw_en_directions);
            ta = getResources().getStringArray(R.array.qw_ta_directions);
        }
        if (value.equals("Colours")) {
            en = getResources().getStringArray(R.array.qw_en_colours);
            ta = getResources().getStringArray(R.array.qw_ta_colours);
        }
        if (value.equals("Relations")) {
            en = getResources().getStringArray(R.array.qw_en_relations);
            ta = getResources().getStringArray(R.array.qw_ta_relations);
        }
        if (value.equals("Vegetables")) {
            en = getResources().getStringArray(R.array.qw_en_vegetables);
            ta = getResources().getStringArray(R.array.qw_ta_vegetables);
        }
        if (value.equals("Animals")) {
            en = getResources().getStringArray(R.array.qw_en_animals);
            ta = getResources().getStringArray(R.array.qw_ta_animals);
        }
        // Both letter topics reuse qw_ta_letters, so that array must be at least as long as both
        // the capital and the small English arrays.
        if (value.equals("English Capital Letters")) {
            en = getResources().getStringArray(R.array.qw_en_capital_letters);
            ta = getResources().getStringArray(R.array.qw_ta_letters);
        }
        if (value.equals("English Small Letters")) {
            en = getResources().getStringArray(R.array.qw_en_small_letters);
            ta = getResources().getStringArray(R.array.qw_ta_letters);
        }
        if (value.equals("Planets")) {
            en = getResources().getStringArray(R.array.qw_en_planets);
            ta = getResources().getStringArray(R.array.qw_ta_planets);
        }
        if (value.equals("Seasons")) {
            en = getResources().getStringArray(R.array.qw_en_seasons);
            ta = getResources().getStringArray(R.array.qw_ta_seasons);
        }
        if (value.equals("Fruits")) {
            en = getResources().getStringArray(R.array.qw_en_fruits);
            ta = getResources().getStringArray(R.array.qw_ta_fruits);
        }
        if (value.equals("Grocery")) {
            en = getResources().getStringArray(R.array.qw_en_grocery);
            ta = getResources().getStringArray(R.array.qw_ta_grocery);
        }
        if (value.equals("Professions")) {
            en = getResources().getStringArray(R.array.qw_en_professions);
            ta = getResources().getStringArray(R.array.qw_ta_professions);
        }
        if (value.equals("Clothes")) {
            en = getResources().getStringArray(R.array.qw_en_clothes);
            ta = getResources().getStringArray(R.array.qw_ta_clothes);
        }
        // Making Sentences, Perfect Continuous, Past Perfect and Past Perfect Continuous all load
        // the same en_underdev and ta_underdev pair, so these four topics show identical rows.
        if (value.equals("Making Sentences")) {
            en = getResources().getStringArray(R.array.en_underdev);
            ta = getResources().getStringArray(R.array.ta_underdev);
        }
        if (value.equals("Interrogations")) {
            en = getResources().getStringArray(R.array.pr_en_interrogations);
            ta = getResources().getStringArray(R.array.pr_ta_interrogations);
        }
        if (value.equals("Pronoun")) {
            en = getResources().getStringArray(R.array.pr_en_pronoun);
            ta = getResources().getStringArray(R.array.pr_ta_pronoun);
        }
        if (value.equals("Simple Present")) {
            en = getResources().getStringArray(R.array.pr_en_simple_present);
            ta = getResources().getStringArray(R.array.pr_ta_simple_present);
        }
        if (value.equals("Present Continuous")) {
            en = getResources().getStringArray(R.array.pr_en_present_continuous);
            ta = getResources().getStringArray(R.array.pr_ta_present_continuous);
        }
        if (value.equals("Present Perfect")) {
            en = getResources().getStringArray(R.array.pr_en_present_perfect);
            ta = getResources().getStringArray(R.array.pr_ta_present_perfect);
        }
        if (value.equals("Perfect Continuous")) {
            en = getResources().getStringArray(R.array.en_underdev);
            ta = getResources().getStringArray(R.array.ta_underdev);
        }
        if (value.equals("Simple Past Tense")) {
            en = getResources().getStringArray(R.array.pr_en_simple_past);
            ta = getResources().getStringArray(R.array.pr_ta_simple_past);
        }
        if (value.equals("Past Continuous")) {
            en = getResources().getStringArray(R.array.pr_en_past_continuous);
            ta = getResources().getStringArray(R.array.pr_ta_past_continuous);
        }
        if (value.equals("Past Perfect")) {
            en = getResources().getStringArray(R.array.en_underdev);
            ta = getResources().getStringArray(R.array.ta_underdev);
        }
        if (value.equals("Past Perfect Continuous")) {
            en = getResources().getStringArray(R.array.en_underdev);
            ta = getResources().getStringArray(R.array.ta_underdev);
        }
        if (value.equals("Future Tense")) {
            en = getResources().getStringArray(R.array.pr_en_future_tense);
            ta = getResources().getStringArray(R.array.pr_ta_future_tense);
        }
        if (value.equals("Future Continuous")) {
            en = getResources().getStringArray(R.array.pr_en_future_continuous);
            ta = getResources().getStringArray(R.array.pr_ta_future_continuous);
        }
        if (value.equals("Future Perfect")) {
            en = getResources().getStringArray(R.array.pr_en_future_perfect);
            ta = getResources().getStringArray(R.array.pr_ta_future_perfect);
        }
        if (value.equals("Can/May")) {
            en = getResources().getStringArray(R.array.pr_en_can_may);
            ta = getResources().getStringArray(R.array.pr_ta_can_may);
        }
        if (value.equals("Has/Have/Had")) {
            en = getResources().getStringArray(R.array.pr_en_has_had);
            ta = getResources().getStringArray(R.array.pr_ta_has_had);
        }
        if (value.equals("Useful Words I")) {
            en = getResources().getStringArray(R.array.pr_en_useful_words);
            ta = getResources().getStringArray(R.array.pr_ta_useful_words);
        }
        if (value.equals("Useful Words II")) {
            en = getResources().getStringArray(R.array.pr_en_useful_words_2);
            ta = getResources().getStringArray(R.array.pr_ta_useful_words_2);
        }
        if (value.equals("Asking questions")) {
            en = getResources().getStringArray(R.array.ad_pr_en_1);
            ta = getResources().getStringArray(R.array.ad_pr_ta_1);
        }
        if (value.equals("Imperative sentences")) {
            en = getResources().getStringArray(R.array.ad_pr_en_2);
            ta = getResources().getStringArray(R.array.ad_pr_ta_2);
        }
        // This title differs from Making Sentences above only in letter case. equals treats the
        // two as separate topics with different arrays.
        if (value.equals("Making sentences")) {
            en = getResources().getStringArray(R.array.ad_en_making_sentences);
            ta = getResources().getStringArray(R.array.ad_ta_making_sentences);
        }
        if (value.equals("Negative sentences")) {
            en = getResources().getStringArray(R.array.ad_en_negative_sentences);
            ta = getResources().getStringArray(R.array.ad_ta_negative_sentences);
        }
        if (value.equals("Numerals")) {
            en = getResources().getStringArray(R.array.ad_en_numerals);
            ta = getResources().getStringArray(R.array.ad_ta_numerals);
        }
        if (value.equals("Special Numerals")) {
            en = getResources().getStringArray(R.array.ad_en_special_numerals);
            ta = getResources().getStringArray(R.array.ad_ta_special_numerals);
        }
        if (value.equals("Who/What/When")) {
            en = getResources().getStringArray(R.array.ad_en_who_what_when);
            ta = getResources().getStringArray(R.array.ad_ta_who_what_when);
        }
        if (value.equals("How/Why/Where")) {
            en = getResources().getStringArray(R.array.ad_en_how_why_where);
            ta = getResources().getStringArray(R.array.ad_ta_how_why_where);
        }
        if (value.equals("Asking questions II")) {
            en = getResources().getStringArray(R.array.ad_en_asking_question2);
            ta = getResources().getStringArray(R.array.ad_ta_asking_question2);
        }
        if (value.equals("Expression")) {
            en = getResources().getStringArray(R.array.conversation_en_expression);
            ta = getResources().getStringArray(R.array.conversation_ta_expression);
        }
        if (value.equals("Hotel")) {
            en = getResources().getStringArray(R.array.conversation_en_hotel);
            ta = getResources().getStringArray(R.array.conversation_ta_hotel);
        }
        if (value.equals("Social Talk")) {
            en = getResources().getStringArray(R.array.conversation_en_socialtalk);
            ta = getResources().getStringArray(R.array.conversation_ta_socialtalk);
        }
        if (value.equals("Hospital")) {
            en = getResources().getStringArray(R.array.conversation_en_hospital);
            ta = getResources().getStringArray(R.array.conversation_ta_hospital);
        }
        if (value.equals("Feelings")) {
            en = getResources().getStringArray(R.array.conversation_en_feelings);
            ta = getResources().getStringArray(R.array.conversation_ta_feelings);
        }
        if (value.equals("Enquiry")) {
            en = getResources().getStringArray(R.array.conversation_en_enquiry);
            ta = getResources().getStringArray(R.array.conversation_ta_enquiry);
        }
        if (value.equals("Friends")) {
            en = getResources().getStringArray(R.array.conversation_en_friends);
            ta = getResources().getStringArray(R.array.conversation_ta_friends);
        }
        if (value.equals("Permission")) {
            en = getResources().getStringArray(R.array.conversation_en_permission);
            ta = getResources().getStringArray(R.array.conversation_ta_permission);
        }
        if (value.equals("Telephone")) {
            en = getResources().getStringArray(R.array.conversation_en_telephone);
            ta = getResources().getStringArray(R.array.conversation_ta_telephone);
        }
        if (value.equals("Help")) {
            en = getResources().getStringArray(R.array.conversation_en_help);
            ta = getResources().getStringArray(R.array.conversation_ta_help);
        }
        if (value.equals("Food")) {
            en = getResources().getStringArray(R.array.conversation_en_food);
            ta = getResources().getStringArray(R.array.conversation_ta_food);
        }
        if (value.equals("Bank")) {
            en = getResources().getStringArray(R.array.conversation_en_bank);
            ta = getResources().getStringArray(R.array.conversation_ta_bank);
        }
        if (value.equals("Shopping")) {
            en = getResources().getStringArray(R.array.conversation_en_shopping);
            ta = getResources().getStringArray(R.array.conversation_ta_shopping);
        }
        if (value.equals("Office")) {
            en = getResources().getStringArray(R.array.conversation_en_office);
            ta = getResources().getStringArray(R.array.conversation_ta_office);
        }
        if (value.equals("Travel")) {
            en = getResources().getStringArray(R.array.conversation_en_travel);
            ta = getResources().getStringArray(R.array.conversation_ta_travel);
        }
        if (value.equals("Time")) {
            en = getResources().getStringArray(R.array.conversation_en_time);
            ta = getResources().getStringArray(R.array.conversation_ta_time);
        }
        if (value.equals("Interview")) {
            en = getResources().getStringArray(R.array.conversation_en_interview);
            ta = getResources().getStringArray(R.array.conversation_ta_interview);
        }
        if (value.equals("Myself")) {
            en = getResources().getStringArray(R.array.conversation_en_myself);
            ta = getResources().getStringArray(R.array.conversation_ta_myself);
        }
        if (value.equals("Greetings")) {
            en = getResources().getStringArray(R.array.conversation_en_greetings);
            ta = getResources().getStringArray(R.array.conversation_ta_greetings);
        }
        if (value.equals("Home")) {
            en = getResources().getStringArray(R.array.conversation_en_home);
            ta = getResources().getStringArray(R.array.conversation_ta_home);
        }
        if (value.equals("Weather")) {
            en = getResources().getStringArray(R.array.conversation_en_weather);
            ta = getResources().getStringArray(R.array.conversation_ta_weather);
        }
        if (value.equals("Phrase Practice I")) {
            en = getResources().getStringArray(R.array.ph_en_1);
            ta = getResources().getStringArray(R.array.ph_ta_1);
        }
        if (value.equals("Phrase Practice II")) {
            en = getResources().getStringArray(R.array.ph_en_2);
            ta = getResources().getStringArray(R.array.ph_ta_2);
        }
        if (value.equals("Phrase Practice III")) {
            en = getResources().getStringArray(R.array.ph_en_3);
            ta = getResources().getStringArray(R.array.ph_ta_3);
        }
        if (value.equals("Phrase Practice IV")) {
            en = getResources().getStringArray(R.array.ph_en_4);
            ta = getResources().getStringArray(R.array.ph_ta_4);
        }
        if (value.equals("Phrase Practice V")) {
            en = getResources().getStringArray(R.array.ph_en_5);
            ta = getResources().getStringArray(R.array.ph_ta_5);
        }
        if (value.equals("Phrase Practice VI")) {
            en = getResources().getStringArray(R.array.ph_en_6);
            ta = getResources().getStringArray(R.array.ph_ta_6);
        }
        // The adapter gets a copy of en, which sets the row count. ta is read by the same position
        // in getView, so ta must be at least as long as en. Otherwise the rows past its end throw
        // IndexOutOfBoundsException.
        List<String> l = Arrays.asList(en);
        // Arrays.asList returns a fixed-size view backed by en. Copying it into an ArrayList gives
        // the adapter its own list.
        ArrayList<String> list = new ArrayList<String>(l);
        CustomAdapter adapter = new CustomAdapter(list, this);
        ListView lView = this.findViewById(R.id.my_listview);
        lView.setAdapter(adapter);
        // The engine initialises asynchronously and reports the result to onInit. The locale is
        // applied only when the status is not ERROR; otherwise none of the settings are applied.
        tts = new TextToSpeech(this, new OnInitListener() {
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });
        ttsSlow = new TextToSpeech(this, new OnInitListener() {
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR){
                    // A rate of 0.4 is 40 percent of normal speed, and 1.1 is a slightly higher
                    // pitch. These two settings are all that separates the slow button's voice
                    // from the normal one.
                    ttsSlow.setPitch(1.1f);
                    ttsSlow.setSpeechRate(0.4f);
                    ttsSlow.setLanguage(Locale.UK);
                }
            }
        });
    }
    @Override
    protected void onPause() {
        // Both engines stop any speech in progress when the screen leaves the foreground; they
        // release their resources in onDestroy. The null checks cover an engine that was never
        // created.
        if (tts!=null) {
            tts.stop();
        }
        if (ttsSlow!=null) {
            ttsSlow.stop();
        }
        // Pauses the ad view while the screen is hidden. onResume resumes it.
        commonAd.pause();
        super.onPause();
    }
    /**
     * Sends one screen-view hit named by the formatted app name and version plus the topic title.
     * Any exception, including an application object that is not Analytics, is caught and shown
     * only as a toast, so a tracking failure does not abort onCreate.
     */
    private void trackApp(String contentName) {
        try {
            Tracker t = ((Analytics) getApplication()).getTracker(Analytics.TrackerName.APP_TRACKER);
            // Advertising id collection is switched on for the shared app tracker on every call.
            t.enableAdvertisingIdCollection(true);
            String format = getString(R.string.a_name);
            String a_name = String.format(format, getString(R.string.app_version));
            // The topic title is appended directly to the formatted name. Each topic therefore
            // appears as its own screen, for example the formatted name followed by Hotel.
            t.setScreenName(a_name + contentName);
            t.send(new HitBuilders.AppViewBuilder().build());
        } catch ( Exception e ) {
            Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
    @Override
    protected void onStart() {
        // Starts GoogleAnalytics activity reporting for the visible period. It is paired with
        // reportActivityStop in onStop.
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Matches commonAd.pause in onPause, so ad refreshing resumes each time the screen returns
        // to the foreground.
        commonAd.resume();
    }
    @Override
    public void onDestroy() {
        // shutdown releases each engine's connection to the speech service. The null checks cover
        // an engine whose creation never happened.
        if (tts!=null) {
            tts.shutdown();
        }
        if (ttsSlow!=null) {
            ttsSlow.shutdown();
        }
        // The ad view is destroyed before the base class finishes tearing the activity down,
        // matching the order used in onPause.
        commonAd.destroy();
        super.onDestroy();
    }
    /**
     * Builds one row per English line. Each row's position indexes both the adapter's list and the
     * outer ta array.
     */
    protected class CustomAdapter extends BaseAdapter implements ListAdapter {
        private ArrayList<String> list = new ArrayList<String>();
        private Context context;
        /**
         * Keeps the given list instead of copying it, so the adapter shares the list built in
         * onCreate.
         */
        public CustomAdapter(ArrayList<String> list, Context context) {
            this.list = list;
            this.context = context;
        }
        @Override
        public int getCount() {
            // The row count comes only from the English list; the length of ta is not consulted
            // here.
            return list.size();
        }
        @Override
        public Object getItem(int pos) {
            return list.get(pos);
        }
        @Override
        public long getItemId(int pos) {
            // The position doubles as the row id. This works because no shown code changes the
            // list after construction.
            return pos;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView offers one and inflates a new row only when
            // none exists. Every text, style and listener below is set again on each call, because
            // a recycled row still carries the previous item's values and handlers.
            View view = convertView;
            // Captured for this bind, so the listeners created below speak this row's English line
            // even when the view is reused for another position.
            final String voiceText = getItem(position).toString();
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.custom_row_list, null);
            }
            TextView listItemText = view.findViewById(R.id.list_item_string);
            listItemText.setText(list.get(position));
            TextView tamilText = view.findViewById(R.id.list_item_string_hindi);
            // Reads ta at the same position as the English list. For example, row 3 shows en[3]
            // with ta[3] beneath it.
            tamilText.setText(ta[position]);
            // The translation is drawn with a font loaded from the app's assets, in bold and dark
            // grey. The English line keeps the layout's default style.
            Typeface myFont = Typeface.createFromAsset(getAssets(), "Bamini.ttf");
            tamilText.setTypeface(myFont, Typeface.BOLD);
            tamilText.setTextColor(Color.DKGRAY);
            // The button ids come from the row layout as they stand: delete_btn triggers
            // normal-speed speech here and add_btn triggers slow speech.
            Button speakBtn = view.findViewById(R.id.delete_btn);
            final Button slowBtn = view.findViewById(R.id.add_btn);
            Button fav = view.findViewById(R.id.fav);
            speakBtn.setOnClickListener(new OnClickListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onClick(View arg0) {
                    // With music true, QUEUE_FLUSH drops whatever this engine is still speaking or
                    // has queued, so repeated taps restart the line instead of stacking. With
                    // music false, nothing is spoken and a toast points the user to Settings.
                    if(music==true) {
                        tts.speak(voiceText, TextToSpeech.QUEUE_FLUSH, null);
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Please turn on sound engine from Settings", Toast.LENGTH_SHORT).show();
                    }
                    // Asks the ListView to rebind its visible rows after each tap, which runs
                    // getView again for them.
                    notifyDataSetChanged();
                }
            });
            slowBtn.setOnClickListener(new OnClickListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onClick(View v) {
                    if(music==true) {
                        // Same gate and flush behaviour as the normal button, but through the slow
                        // engine with its lower rate and higher pitch.
                        ttsSlow.speak(voiceText, TextToSpeech.QUEUE_FLUSH, null);
                    }
                    else {
                        Toast.makeText(getApplicationContext(), "Please turn on sound engine from Settings", Toast.LENGTH_SHORT).show();
                    }
                    notifyDataSetChanged();
                }
            });
            fav.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    notifyDataSetChanged();
                }
            });
            return view;
        }
    }
}
