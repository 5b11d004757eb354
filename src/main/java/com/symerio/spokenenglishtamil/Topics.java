/*
 * Lists the topics of one section and opens ContentViewer for the topic whose button is tapped.
 * The section name arrives as the "advanceddata" extra. It is shown as the header, added to the
 * analytics screen name, and compared with four fixed names to choose a string array resource.
 * CustomAdapter shows one row per array entry, and each row's button sends its own text to
 * ContentViewer as "advanceddata". The banner ad is paused, resumed and destroyed along with the
 * activity.
 */
package com.symerio.spokenenglishtamil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

public class Topics extends Activity {
	Context context = this;
	String[] values, en;
	ArrayList<String> your_list_arrayArrayList;
	TextView listHeaderText;
	private AdView commonAd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_topics);
		
		listHeaderText = findViewById(R.id.tv3);
		
		commonAd = findViewById(R.id.AdHolderTopics);
		AdRequest adRequest = new AdRequest.Builder().build();
		commonAd.loadAd(adRequest);
		
		// The same extra key is used on the way out, so a topic row forwards its text under the
		// key this activity reads.
		String value = getIntent().getStringExtra("advanceddata");
		listHeaderText.setText(value);	
		trackApp(value);
		
		// The four checks compare against distinct names, so at most one of them assigns en.
		if(value.equals("Quick Words")){
			en = getResources().getStringArray(R.array.topics_quickwords);
		}
		if(value.equals("Practice")){
			en = getResources().getStringArray(R.array.topics_practice);
		}
		if(value.equals("Advanced Practice")){
			en = getResources().getStringArray(R.array.topics_advanced);
		}
		if(value.equals("Phrases")){
			en = getResources().getStringArray(R.array.topics_phrases);
		}
		
		// Arrays.asList returns a fixed-size view, so it is copied into an ArrayList for the
		// adapter.
		List<String> l = Arrays.asList(en);
		ArrayList<String> list2 = new ArrayList<String>(l);					
		CustomAdapter adapter = new CustomAdapter(list2, this);
		ListView lView = findViewById(R.id.my_listview3);
		lView.setAdapter(adapter);		
	}
	
	@Override
	protected void onPause() {
		// The ad is paused before the superclass call here and destroyed before it in onDestroy,
		// but resumed after it in onResume.
		commonAd.pause();
		super.onPause();
	}

	
	private void trackApp(String trackerName) {
		try {
			Tracker t = ((Analytics) getApplication()).getTracker(
					Analytics.TrackerName.APP_TRACKER);
			
			t.enableAdvertisingIdCollection(true);
			String format = getString(R.string.a_name);
			String app_ver = String.format(format, getString(R.string.app_version));
			// The screen name is the formatted app name and version followed by the section name.
			// For example, a formatted prefix "A " and the section "Phrases" give "A Phrases".
			t.setScreenName(app_ver + trackerName);
			t.send(new HitBuilders.AppViewBuilder().build());						
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Something went wrong",
					Toast.LENGTH_SHORT).show();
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

	protected class CustomAdapter extends BaseAdapter implements ListAdapter {

		private ArrayList<String> list = new ArrayList<String>();
		private Context context;

		public CustomAdapter(ArrayList<String> list, Context context) {
			this.list = list;
			this.context = context;
		}

		@Override
		public int getCount() {

			return list.size();
		}

		@Override
		public Object getItem(int pos) {
			return list.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			// The row position doubles as its id.
			return pos;
		}			

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			// The row text is captured in a final local, so the listener created on this call
			// sends this row's topic even after the view is reused for another row.
			final String data = getItem(position).toString();
			if (convertView == null) {
				LayoutInflater layoutInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = layoutInflater.inflate(R.layout.custom_row_topics, null);
			}

			TextView listItemText = convertView
					.findViewById(R.id.list_item_string3);
			listItemText.setText(list.get(position));
						
			Button go = convertView.findViewById(R.id.add_btn3);

			// A new listener replaces the old one on every bind, so a reused button never keeps a
			// previous row's topic.
			go.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {				
					// when button is clicked
					// data option is for fetching list item text
					Toast.makeText(getApplicationContext(), "loading...", Toast.LENGTH_SHORT).show();
					Intent dataSender = new Intent(Topics.this, ContentViewer.class);
		    		dataSender.putExtra("advanceddata", data);
		    		startActivity(dataSender);
										
					// re-populate data to list
					notifyDataSetChanged();
				}
			});

			return convertView;
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		commonAd.resume();
	}

	@Override
	public void onDestroy() {
		commonAd.destroy();
		super.onDestroy();
	}
}
