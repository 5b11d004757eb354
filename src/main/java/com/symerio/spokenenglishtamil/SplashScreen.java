/*
 * Shows a full-screen splash with a welcome text in an asset font and the app name with its
 * version. After three seconds it opens HomeActivity and finishes itself. A delayed runnable and
 * the back-key handler share the isBackPressed flag: pressing back sets it and finishes, so when
 * the runnable fires later it does nothing.
 */
package com.symerio.spokenenglishtamil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class SplashScreen extends Activity{
	TextView tv;
	TextView version;
	Typeface myFont;
	String format, app_version, app_name;

	// Time Duration of Splash Screen
	private static int SPLASH_TIME_OUT = 3000;
	/**
	 * Written on the back key and read by the delayed runnable, both on the main thread.
	 */
	private boolean isBackPressed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, because window features
		// cannot be requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splashscreen);
		
		tv = findViewById(R.id.welcome_text);
		tv.setText(R.string.title_splash_text);				
		myFont = Typeface.createFromAsset(getAssets(), "Bamini.ttf");
		tv.setTypeface(myFont);
		
		version = findViewById(R.id.wish);
		
		format = getString(R.string.app_name_full);
		// app_name_full is used as a format pattern, with the version string filled in.
		app_name = String.format(format, getString(R.string.app_version));
		version.setText(app_name);

		// The Handler is created on the main thread, so the runnable runs there after
		// SPLASH_TIME_OUT milliseconds.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// This method will be executed once the timer is over
				// Start your app main activity
				if (!isBackPressed) {
					Intent i = new Intent(SplashScreen.this,
							HomeActivity.class);
					startActivity(i);

					// close this activity
					finish();
				}
			}
		}, SPLASH_TIME_OUT);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key sets the flag; other keys go straight to the default handling below.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			isBackPressed = true;
			finish();

		}
		return super.onKeyDown(keyCode, event);
	}
}
