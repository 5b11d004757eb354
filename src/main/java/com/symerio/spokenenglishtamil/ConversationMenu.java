/*
 * Shows a grid of conversation topics and opens ContentViewer for the one the user taps. MyAdapter
 * builds a fixed list of 21 label and icon pairs for the GridView to draw. The click listener maps
 * the tapped position back to a topic name through a switch whose cases repeat the same names in
 * the same order. The chosen name goes to ContentViewer as the "advanceddata" string extra. A
 * screen view is sent to the analytics tracker when the activity is created, and GoogleAnalytics
 * is told when the activity starts and stops.
 */
package com.symerio.spokenenglishtamil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity keeps no fields of its own; the topic list lives in the grid's adapter, and the
 * tracker comes from the Application object.
 */
public class ConversationMenu extends Activity {
	
	/**
	 * The layout must be set before findViewById, or the grid lookup returns null and the
	 * following setAdapter call throws.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conversation_menu);
		
		// Tracking runs before the grid is built, but any failure inside it is caught there, so
		// the menu is still shown.
		trackApp();
		
		GridView gridView = findViewById(R.id.gridview2);
		// The adapter gets this activity as its context so it can get the LayoutInflater it uses
		// to build cells.
		gridView.setAdapter(new MyAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		        // Each case number must equal the index of the same-named item in MyAdapter's
		        // list. For example, position 12 is the thirteenth item added, Bank, and sends
		        // "Bank". A position outside 0 to 20 matches no case, so the tap does nothing.
		        switch(position){
		        case 0:
		        // Every case follows the same steps: show a short toast, build an explicit intent
		        // for ContentViewer, put the topic name under "advanceddata", and start it. Any
		        // exception from those steps is caught and shown as a toast, so the menu does not
		        // crash.
		        try {
			           
		    		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		    		
		        	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		    		// The value sent is exactly the label drawn in the cell, so renaming one
		    		// without the other makes the visible label and the requested content differ.
		    		dataSender.putExtra("advanceddata", "Expression");
		    		startActivity(dataSender);
		        } catch (Exception e) {
		           Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		        }
		        	break;
		        	
		        // Position 1 is the Hotel cell. Its icon is the restaurant drawable, but the text
		        // sent is the label, not anything taken from the icon.
		        case 1:
			        try {
				           
			    		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
					    Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
			    		dataSender.putExtra("advanceddata", "Hotel");
			    		startActivity(dataSender);
			        } catch (Exception e) {
			           Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
			        }
			        	break;
			        	
		        // Position 2 pairs with the third item added, Enquiry. The index and the name must
		        // move together if the list is reordered.
		        case 2: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Enquiry");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 3: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Telephone");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 4: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Food");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        // Position 5 sends "Help", the sixth entry in the adapter list.
		        case 5: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Help");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 6: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Hospital");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        // Position 7 is the Permission cell, which reuses the material_interview drawable.
		        // The Interview topic at position 16 has its own material_interview2 icon, so the
		        // two cells differ only in text and icon choice.
		        case 7: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Permission");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 8: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Office");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 9: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Shopping");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 10: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Travel");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        // "Social Talk" is the only value with a space, and it is sent unchanged, space
		        // included.
		        case 11: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Social Talk");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 12: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Bank");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 13: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Feelings");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        // Cases 14 and 15 differ from the others only in whitespace inside the try block;
		        // the logic is the same.
		        case 14: 		    
		            try { 
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Friends");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 15: 		    
		            try {		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Time");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        // Position 16 sends "Interview". It must not be confused with position 7, whose
		        // icon resource has a similar name.
		        case 16: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Interview");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 17: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Myself");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 18: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Weather");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        case 19: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Greetings");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        // Home is the last entry, index 20, matching the last item added in MyAdapter.
		        // Adding a topic needs both a new item there and a new case here at index 21.
		        case 20: 		    
		            try {
		               
		        		Toast.makeText(ConversationMenu.this, "Please wait...", Toast.LENGTH_SHORT).show();		        	
		            	Intent dataSender = new Intent(ConversationMenu.this, ContentViewer.class);
		        		dataSender.putExtra("advanceddata", "Home");
		        		startActivity(dataSender);
		            } catch (Exception e) {
		               Toast.makeText(ConversationMenu.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
		            }
		            break;
		            
		        }

		    }
		});
	}
	
	/**
	 * Sends one app-view hit for this screen. The a_name string resource is used as a format
	 * pattern with app_version filled in, and "CMenu" is appended. For example, if the pattern
	 * were "App %s " and the version "2", the screen name would be "App 2 CMenu".
	 */
	private void trackApp() {
		try {
			// The cast needs the app's Application object to be an Analytics instance; if it is
			// not, the ClassCastException is caught below.
			Tracker t = ((Analytics) getApplication()).getTracker(
					Analytics.TrackerName.APP_TRACKER);
			
			// Advertising id collection is switched on for this tracker each time the screen is
			// tracked, before the hit is sent.
			t.enableAdvertisingIdCollection(true);
			String format = getString(R.string.a_name);
			String app_ver = String.format(format, getString(R.string.app_version));
			t.setScreenName(app_ver + "CMenu");
			// The built hit carries the screen name set just above, so setScreenName must come
			// first.
			t.send(new HitBuilders.AppViewBuilder().build());						
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Something went wrong",
					Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Paired with onStop, this lets GoogleAnalytics see when this activity becomes visible and
	 * when it is hidden.
	 */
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
	
	
	/**
	 * Supplies the grid cells from a fixed in-memory list, and the list order defines the
	 * positions the click listener switches on.
	 */
	private class MyAdapter extends BaseAdapter {

        /**
         * The list is filled once in the constructor and never changed afterwards, so getCount
         * always returns 21.
         */
        private List<Item> items = new ArrayList<Item>();
        private LayoutInflater inflater;

        /**
         * The inflater is obtained once here and reused for every cell this adapter creates.
         */
        public MyAdapter(Context context) {
            inflater = LayoutInflater.from(context);

            // Index 0 here is case 0 in the switch, and each following add takes the next index.
            items.add(new Item("Expression", R.drawable.material_expression));
            items.add(new Item("Hotel", R.drawable.material_restaurant));
            items.add(new Item("Enquiry", R.drawable.material_enquiry));
            items.add(new Item("Telephone", R.drawable.material_telephone));
            items.add(new Item("Food", R.drawable.material_food));
            items.add(new Item("Help", R.drawable.material_help));
            items.add(new Item("Hospital", R.drawable.material_hospital));
            items.add(new Item("Permission", R.drawable.material_interview));
            items.add(new Item("Office", R.drawable.material_office));
            items.add(new Item("Shopping", R.drawable.material_shopping));
            items.add(new Item("Travel", R.drawable.material_travel));
            items.add(new Item("Social Talk", R.drawable.material_socialtalk));
            items.add(new Item("Bank", R.drawable.material_bank));
            items.add(new Item("Feelings", R.drawable.material_feelings));
            items.add(new Item("Friends", R.drawable.material_friends));
            items.add(new Item("Time", R.drawable.material_time));
            items.add(new Item("Interview", R.drawable.material_interview2));         
            items.add(new Item("Myself", R.drawable.material_myself));
            items.add(new Item("Weather", R.drawable.material_weather));
            items.add(new Item("Greetings", R.drawable.material_greetings));
            items.add(new Item("Home", R.drawable.material_home));
            
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        /**
         * Returns the item's drawable resource id as its row id. Each entry shown uses a different
         * drawable, so the ids differ, but two entries sharing an icon would share an id.
         */
        @Override
        public long getItemId(int i) {
            return items.get(i).drawableId;
        }

        /**
         * A cell the grid hands back for reuse is kept, and a new one is inflated only when the
         * view is null. The image and text children are stored on the cell with setTag, keyed by
         * their own ids, so later calls read them from the tags instead of searching the view tree
         * again.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v = view;
            ImageView picture2;
            TextView name;

            if (v == null) {
                // Inflated with the parent for layout parameters but not attached, because the
                // GridView adds the returned view itself.
                v = inflater.inflate(R.layout.gridview_item_conversation, viewGroup, false);
                v.setTag(R.id.picture2, v.findViewById(R.id.picture2));
                v.setTag(R.id.text2, v.findViewById(R.id.text2));
            }

            // Reused cells were created by the branch above, so both tags are set before these
            // casts read them.
            picture2 = (ImageView) v.getTag(R.id.picture2);
            name = (TextView) v.getTag(R.id.text2);

            Item item = (Item) getItem(i);
            
            // Both the image and the text are set on every call, because a reused cell still shows
            // the previous item's content.
            picture2.setImageResource(item.drawableId);
            name.setText(item.name);

            return v;
        }

        /**
         * An immutable pair of label and drawable id. The label is both the text drawn in the cell
         * and, through the switch, the value sent to ContentViewer.
         */
        private class Item {
            final String name;
            final int drawableId;

            Item(String name, int drawableId) {
                this.name = name;
                this.drawableId = drawableId;
            }
        }

    }

}
