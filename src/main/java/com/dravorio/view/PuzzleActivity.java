/*
 * Game screen. It receives a Level extra, builds the puzzle view with the rows and columns from
 * settings, and registers itself as the view's listener. When the view reports a solved puzzle,
 * the progress counter may advance and the hidden button bar appears, offering next level, retry
 * and set as wallpaper. A hint button shows the hint only while it is held. mCurrentLevel is the
 * state these handlers share, and it changes when the player moves to the next level.
 */
package com.dravorio.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.brasavia.R;
import com.dravorio.bo.LevelsBo;
import com.dravorio.bo.SettingsBo;
import com.dravorio.dto.Level;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PuzzleActivity extends Activity implements PuzzleView.GameListener {

	private PuzzleView mPuzzleView;
	private Level mCurrentLevel;
	private SettingsBo mSettings;
	
	private View llBotones;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_game);
        mSettings = new SettingsBo(this);
        // The key must match the one LevelsActivity uses; getExtras returns null when the activity
        // starts without extras, which would throw here.
        mCurrentLevel = (Level) getIntent().getExtras().getSerializable("imagePath");
		
        initViews();
		loadPuzzle();
    }

	private void loadPuzzle(){
		int rows = mSettings.getRows();
		int columns = mSettings.getColumns();
		// Passing this registers the activity as the GameListener, so puzzleSolved is called back
		// when the player finishes.
		mPuzzleView.setPuzzle(mCurrentLevel, rows, columns, this);
		mPuzzleView.forceLayout();
	}
	
	@Override
	public void puzzleSolved() {
		int lastPassedLevel = mSettings.getLastPassedLevel();
		// Advances only when the solved level is at or past the stored value. With 2 stored,
		// solving level 2 stores 3, while replaying level 0 leaves it at 2.
		if (mCurrentLevel.getLevelNumber()>=lastPassedLevel){
			lastPassedLevel++;
			mSettings.setLastPassedLevel(lastPassedLevel);
		}
		llBotones.startAnimation(AnimationUtils.loadAnimation(this, R.anim.botones_down));
		
		llBotones.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Evento click del boton set as wallpaper
	 */
	private void btnSetAsWallpaperOnClick(){
		InputStream is = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 uses two bytes per pixel instead of four, halving the memory the decoded
		// wallpaper bitmap needs.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		try {
			is = getAssets().open(mCurrentLevel.getImagePath());
			Bitmap imagen = BitmapFactory.decodeStream(is, null, options);
			getApplication().setWallpaper(imagen);
			// The bitmap is recycled as soon as setWallpaper returns, so it must not be used after
			// this line.
			imagen.recycle();
			Toast.makeText(getApplicationContext(), R.string.txtWallpaperSet, Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			// I/O failures are only logged, so no toast is shown and the wallpaper stays
			// unchanged.
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Evento click del boton siguiente nivel
	 */
	private void btnNextLevelOnClick(){
		LevelsBo levelBo = new LevelsBo(this);
		int currentLevelNumber = mCurrentLevel.getLevelNumber();
		currentLevelNumber++;
		List<Level> levels = levelBo.getLevels();
		// The list index equals the level number because the DAO numbers levels by document
		// position. With 5 levels, finishing level 4 gives 5, which is not below 5, so the dialog
		// appears.
		if (currentLevelNumber<levels.size()){
			mCurrentLevel = levelBo.getLevels().get(currentLevelNumber);
			loadPuzzle();
			// Hides the bar without the slide animation used by retry.
			llBotones.setVisibility(View.GONE);
		}else{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.txtNoMoreLevels);
			builder.setPositiveButton(R.string.btnOk, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
	
	/**
	 * Evento click del boton retry
	 */
	private void btnRetryOnClick(){
		// Reloads the same level with the current row and column settings, which restarts it.
		loadPuzzle();
		llBotones.startAnimation(AnimationUtils.loadAnimation(this, R.anim.botones_up));
		llBotones.setVisibility(View.GONE);
	}
	
	/**
	 * Inicia las vistas, eventos, etc
	 */
	private void initViews(){
		mPuzzleView = findViewById(R.id.puzzleView);
		llBotones = findViewById(R.id.llBotones);
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/fontButtons.ttf");
		
		
		Button btnNextLevel = findViewById(R.id.btnNextLevel);
		btnNextLevel.setTypeface(font);
		btnNextLevel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnNextLevelOnClick();
			}
		});
		
		Button btnRetry = findViewById(R.id.btnRetry);
		btnRetry.setTypeface(font);
		btnRetry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnRetryOnClick();
			}
		});
		
		Button btnSetAsWallpaper = findViewById(R.id.btnSetAsWallpaper);
		btnSetAsWallpaper.setTypeface(font);
		btnSetAsWallpaper.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnSetAsWallpaperOnClick();
			}
		});
		
		Button btnShowHint = findViewById(R.id.btnShowHint);
		btnShowHint.setTypeface(font);
		btnShowHint.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
                // Masking drops the pointer index bits, so multi-touch variants compare as plain
                // down, up or cancel.
                int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
                if (actionCode == MotionEvent.ACTION_DOWN) {
                	mPuzzleView.showHint();
                } else if (actionCode == MotionEvent.ACTION_UP || actionCode == MotionEvent.ACTION_CANCEL){
                	mPuzzleView.drawUnselectedTiles();
                }
				// Returning true consumes every touch, so the hint button never produces a click
				// event.
				return true;
			}
		});
	}
    
}
