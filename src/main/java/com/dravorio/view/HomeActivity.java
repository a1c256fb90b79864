/*
 * Home screen. On creation it starts several ad loaders and wires three buttons that share one
 * asset font. Play opens the level grid, Settings opens the rows and columns screen, and Exit
 * finishes this activity. Pressing back also triggers the smart wall ad before the default back
 * handling runs.
 */
package com.dravorio.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.AjEWI.EqycU110945.Airpush;
import com.brasavia.R;
import com.heyzap.sdk.HeyzapLib;
import com.pad.android.iappad.AdController;

public class HomeActivity extends Activity {

	private Button btnPlay;
	private Button btnSettings;
	private Button btnExit;
	/**
	 * Reassigned for each banner load, so only the last controller created stays referenced by
	 * this field.
	 */
	private AdController myController;
	
	// Airpush
	Airpush airpush;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_home);
		
		// airpush
		airpush = new Airpush(getApplicationContext());
		airpush.startSmartWallAd();
		airpush.startPushNotification(false);
		airpush.startIconAd();
		
		// Runs after setContentView because findViewById needs the inflated lyt_home layout to
		// find the buttons.
		initViews();
		
		// banners
		myController = new AdController(this,"YOUR_APP_ID_1");
		myController.loadAd();
		
		myController = new AdController(this,"YOUR_APP_ID_2");
		myController.loadAd();
		
		myController = new AdController(this,"YOUR_APP_ID_3");
		myController.loadAd();
		
		/* Loading the Notification Ads */
		com.pad.android.xappad.AdController nCont = new com.pad.android.xappad.AdController(getApplicationContext(), "YOUR_APP_ID_4");
		nCont.loadNotification();
		
		com.pad.android.xappad.AdController nCont2 = new com.pad.android.xappad.AdController(getApplicationContext(), "YOUR_APP_ID_5");
		nCont2.loadNotification();
		
		//Loads icon ad
		com.pad.android.xappad.AdController iCont = new com.pad.android.xappad.AdController(getApplicationContext(), "YOUR_APP_ID_6");
		iCont.loadIcon();
		

		HeyzapLib.load(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  
    {
		/* It displays an "Airpush Smart Wall Ad" when back button is pressed*/
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) 
        {
        	airpush.startSmartWallAd();
        }     
        // The event always goes on to super, so back still behaves normally after the ad call.
        return super.onKeyDown(keyCode, event);	
    }
	
	private void initViews(){
		// The font is loaded once from assets and applied to all three buttons; creation fails
		// here if the asset cannot be read.
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontButtons.ttf");
		
		// Play
		btnPlay = findViewById(R.id.btnPlay);
		btnPlay.setTypeface(font);
		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnPlayOnClick();
			}
		});
		// Settings
		btnSettings = findViewById(R.id.btnSettings);
		btnSettings.setTypeface(font);
		btnSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnSettingsOnClick();
			}
		});
		// exit
		btnExit = findViewById(R.id.btnExit);
		btnExit.setTypeface(font);
		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishes only this activity, returning to whatever was below it in the task.
				finish();
			}
		});
	}
	
	private void btnPlayOnClick(){
		Intent levelsActivity = new Intent(this, LevelsActivity.class);
		startActivity(levelsActivity);
	}
	
	private void btnSettingsOnClick(){
		Intent settingsActivity = new Intent(this, PuzzleSetting.class);
		startActivity(settingsActivity);
	}
	
	
}
