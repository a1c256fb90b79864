package com.dravorio.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import com.brasavia.R;

public class PuzzleSetting extends Activity {

	Button btnBack;
	Button btnSave;
	SeekBar skbRows;
	SeekBar skbColumns;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initComponents, which finds the buttons and seek bars in this layout.
		setContentView(R.layout.lyt_settings);
		
		initComponents();
	}
	
	private void initComponents(){
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontButtons.ttf");
		
		
		btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setTypeface(font);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes this screen and returns to the activity that started it.
				finish();
			}
		});
		
		btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setTypeface(font);
		
		skbRows = (SeekBar) findViewById(R.id.skbRows);
		skbColumns = (SeekBar) findViewById(R.id.skbColumns);
		
	}
}
