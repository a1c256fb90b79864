/*
 * Robolectric tests that drive the puzzle screen with real taps on a one-row, two-piece puzzle.
 * Solving saves progress and shows the button panel, and holding the hint button shows the whole
 * picture. Next level and retry restart the puzzle, and the wallpaper button hands the level
 * picture to WallpaperManager. Size and progress are stored through SettingsBo before each level
 * is opened from the grid, so every test starts from known values.
 */
package com.dravorio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.brasavia.R;
import com.dravorio.ShadowWallpaperManager;
import com.dravorio.bo.SettingsBo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

	/** Records where the puzzle draws each piece of its picture. */
	static class TileCanvas extends Canvas {
		/**
		 * Keeps only destination rectangles, one per drawBitmap call, so the count tells the
		 * single hint rectangle apart from the pieces.
		 */
		final List<Rect> tiles = new ArrayList<Rect>();

		@Override
		public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
			// Overriding this four-argument drawBitmap catches every PuzzleView draw, both the
			// hint with a null source and the cut pieces, and paints nothing.
			tiles.add(dst);
		}
	}

	/**
	 * Draws the view once onto the recording canvas and returns where each bitmap landed, in
	 * drawing order.
	 */
	static List<Rect> drawnTiles(View puzzleView) {
		TileCanvas canvas = new TileCanvas();
		puzzleView.draw(canvas);
		return canvas.tiles;
	}

	/** Opens a level from the levels grid, with the puzzle cut in one row of two tiles. */
	private static PuzzleActivity openLevel(int level, int lastPassedLevel) {
		SettingsBo settings = new SettingsBo(RuntimeEnvironment.getApplication());
		settings.setRows(1);
		settings.setColumns(2);
		settings.setLastPassedLevel(lastPassedLevel);
		// The values are stored before the levels screen is built, so both screens read what was
		// just set.
		return openLevel(level);
	}

	static PuzzleActivity openLevel(int level) {
		LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
		((GridView) levels.findViewById(R.id.gvLevels)).performItemClick(null, level, level);
		// Replays the intent that the grid click produced, so the puzzle gets its level the same
		// way a real tap delivers it.
		return Robolectric.buildActivity(PuzzleActivity.class, shadowOf(levels).getNextStartedActivity()).setup().get();
	}

	/** Taps the first or the second tile of a one-row, two-tile puzzle. */
	private static void tap(View puzzleView, int tile) {
		// Aims at a tile's centre, a quarter or three quarters across, for example 100 or 300 on a
		// 400 wide view.
		float x = puzzleView.getWidth() * (2 * tile + 1) / 4f;
		puzzleView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, puzzleView.getHeight() / 2f, 0));
	}

	/** A one-row, two-tile puzzle never starts solved, so swapping its two tiles solves it. */
	private static void solve(PuzzleActivity puzzle) {
		tap(puzzle.findViewById(R.id.puzzleView), 0);
		tap(puzzle.findViewById(R.id.puzzleView), 1);
	}

	private static int lastPassedLevel() {
		return new SettingsBo(RuntimeEnvironment.getApplication()).getLastPassedLevel();
	}

	@Test
	public void solvingByTapsStoresProgressAndShowsThePanel() {
		PuzzleActivity puzzle = openLevel(0, 0);
		View panel = puzzle.findViewById(R.id.llBotones);
		tap(puzzle.findViewById(R.id.puzzleView), 0);
		// After one tap a piece is only selected, so the panel stays hidden.
		assertEquals(View.GONE, panel.getVisibility());
		tap(puzzle.findViewById(R.id.puzzleView), 1);
		// Solving level 0 stores 1 as the last passed level, which opens level 1 in the grid.
		assertEquals(1, lastPassedLevel());
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void holdingHintShowsTheWholePictureUntilReleasedOrCancelled() {
		PuzzleActivity puzzle = openLevel(0, 0);
		View view = puzzle.findViewById(R.id.puzzleView);
		View hint = puzzle.findViewById(R.id.btnShowHint);
		hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// While the button is held, a single rectangle covering the whole view is drawn instead of
		// the two pieces.
		assertEquals(List.of(new Rect(0, 0, view.getWidth(), view.getHeight())), drawnTiles(view));
		hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(2, drawnTiles(view).size());
		hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// A cancelled press ends the hint just as a release does.
		hint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
		assertEquals(2, drawnTiles(view).size());
	}

	@Test
	public void nextLevelLoadsTheNextUntilTheLastThenSaysNoMoreLevels() {
		// Starting at level 2 with 2 passed, two solves separated by one next-level click raise
		// progress to 4. That makes level 3 the last one.
		PuzzleActivity puzzle = openLevel(2, 2);
		solve(puzzle);
		puzzle.findViewById(R.id.btnNextLevel).performClick();
		assertEquals(View.GONE, puzzle.findViewById(R.id.llBotones).getVisibility());
		solve(puzzle);
		assertEquals(4, lastPassedLevel());

		puzzle.findViewById(R.id.btnNextLevel).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("No more levels", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void retryShufflesTheSameLevelAgainAndHidesThePanel() {
		// Solving level 1 stores 2. Solving the same level again after retry leaves it at 2 rather
		// than raising it.
		PuzzleActivity puzzle = openLevel(1, 1);
		solve(puzzle);
		puzzle.findViewById(R.id.btnRetry).performClick();
		assertEquals(View.GONE, puzzle.findViewById(R.id.llBotones).getVisibility());
		assertEquals(2, lastPassedLevel());

		solve(puzzle);
		assertEquals(View.VISIBLE, puzzle.findViewById(R.id.llBotones).getVisibility());
		assertEquals(2, lastPassedLevel());
	}

	@Test
	public void setAsWallpaperSetsTheLevelPicture() {
		PuzzleActivity puzzle = openLevel(0, 0);
		solve(puzzle);
		puzzle.findViewById(R.id.btnSetAsWallpaper).performClick();
		// The shadow kept a copy of the bitmap passed to setBitmap, and 240 is the full width of
		// level 0's picture.
		assertEquals(240, ShadowWallpaperManager.wallpaper.getWidth());
		assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
	}
}
