/*
 * Settings screen with two seek bars for puzzle rows and columns, prefilled from SettingsBo.
 * Dragging a bar updates the number label beside it, Save stores both progress values and closes,
 * and Back closes without saving.
 */
package com.dravorio.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brasavia.R;
import com.dravorio.bo.SettingsBo;

public class PuzzleSetting extends Activity {

	Button btnBack;
	Button btnSave;
	SeekBar skbRows;
	SeekBar skbColumns;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_settings);
		
		initComponents();
	}
	
	private void initComponents(){
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontButtons.ttf");
		// Declared final so the Save listener can capture it, and one instance serves both the
		// initial reads and the later writes.
		final SettingsBo settings = new SettingsBo(this);
		
		
		btnBack = findViewById(R.id.btnBack);
		btnBack.setTypeface(font);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		btnSave = findViewById(R.id.btnSave);
		btnSave.setTypeface(font);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The seek bar fields are assigned further down, but this only runs on click,
				// after initComponents has finished. Progress is stored as it is, with no extra
				// range check here.
				settings.setRows(skbRows.getProgress());
				settings.setColumns(skbColumns.getProgress());
				finish();
			}
		});
		
		skbRows = findViewById(R.id.skbRows);
		skbColumns = findViewById(R.id.skbColumns);
		
		initSeekBar(skbRows, findViewById(R.id.txtNroRows), settings.getRows());
		initSeekBar(skbColumns, findViewById(R.id.txtNroColumns), settings.getColumns());
	}
	
	/**
	 * Muestra el valor de la barra en su texto mientras se mueve
	 */
	private void initSeekBar(SeekBar seekBar, final TextView txtNro, int value){
		// The listener keeps the label in step while the user drags the bar.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				txtNro.setText(String.valueOf(progress));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		seekBar.setProgress(value);
		// Set explicitly because setProgress fires no change callback when the value equals the
		// current progress, which would leave the label empty.
		txtNro.setText(String.valueOf(value));
	}
}
