/*
 * Shows the levels in a grid and opens the puzzle for a tapped level only when it is unlocked,
 * meaning its number is at most the last passed level stored in settings.
 */
package com.dravorio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brasavia.R;
import com.dravorio.bo.LevelsBo;
import com.dravorio.bo.SettingsBo;
import com.dravorio.dto.Level;

import java.util.ArrayList;

public class LevelsActivity extends Activity {
	private GridView gvLevels;
	private LevelsAdapter adapter;
	
	private SettingsBo mSettings;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyt_levels);
		
		mSettings = new SettingsBo(this);
		initViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilding the adapter on every resume makes lock state reflect levels just passed in
		// the puzzle screen.
		loadData();
	}
	
	private void loadData(){
		LevelsBo lvlsBo = new LevelsBo(getApplicationContext());
		ArrayList<Level> levels = lvlsBo.getLevels();
		adapter = new LevelsAdapter(getApplicationContext(), levels);
		gvLevels.setAdapter(adapter);
	}
	
	private void gvLevelsOnItemClick(int position){
		Level clickedLevel = adapter.getItem(position);
		int currentLevel = mSettings.getLastPassedLevel();
		// With a last passed level of 2, levels 0 to 2 open and a tap on level 3 is silently
		// ignored.
		if (clickedLevel.getLevelNumber()<=currentLevel){
			Intent intent = new Intent(this,PuzzleActivity.class);
			// The whole Level travels as a serializable extra under the key "imagePath", and
			// PuzzleActivity reads it back with that same key.
			intent.putExtra("imagePath", clickedLevel);
			startActivity(intent);
		}
	}
	
	private void initViews() {
		gvLevels = findViewById(R.id.gvLevels);
		gvLevels.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View parent, int position, long id) {
				gvLevelsOnItemClick(position);
			}
		});
	}
}
