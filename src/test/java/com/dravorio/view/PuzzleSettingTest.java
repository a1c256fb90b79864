/*
 * Robolectric tests of the settings screen reached from the home screen. Its seek bars show and
 * save the rows and columns the next puzzle is cut into, and leaving by back stores nothing.
 */
package com.dravorio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.widget.SeekBar;
import android.widget.TextView;

import com.brasavia.R;
import com.dravorio.bo.SettingsBo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleSettingTest {

	private static PuzzleSetting openSettings() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.btnSettings).performClick();
		return Robolectric.buildActivity(PuzzleSetting.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	@Test
	public void saveStoresRowsAndColumnsForTheNextPuzzle() {
		PuzzleSetting settings = openSettings();
		SeekBar rows = settings.findViewById(R.id.skbRows);
		SeekBar columns = settings.findViewById(R.id.skbColumns);
		// Rows start at 3, SettingsBo's default when nothing is stored.
		assertEquals(3, rows.getProgress());
		assertEquals("3", ((TextView) settings.findViewById(R.id.txtNroRows)).getText().toString());
		rows.setProgress(0);
		// Setting 0 reads back as 2, so the bar keeps at least two rows.
		assertEquals(2, rows.getProgress());
		rows.setProgress(4);
		columns.setProgress(5);
		assertEquals("4", ((TextView) settings.findViewById(R.id.txtNroRows)).getText().toString());
		assertEquals("5", ((TextView) settings.findViewById(R.id.txtNroColumns)).getText().toString());
		settings.findViewById(R.id.btnSave).performClick();
		assertTrue(settings.isFinishing());

		SettingsBo stored = new SettingsBo(settings);
		assertEquals(4, stored.getRows());
		assertEquals(5, stored.getColumns());
		// Opens a level so that the saved size is checked through an actual drawing, not only
		// through SettingsBo.
		List<Rect> tiles = PuzzleActivityTest.drawnTiles(PuzzleActivityTest.openLevel(0).findViewById(R.id.puzzleView));
		Set<Integer> lefts = new HashSet<Integer>();
		Set<Integer> tops = new HashSet<Integer>();
		for (Rect tile : tiles) {
			lefts.add(tile.left);
			tops.add(tile.top);
		}
		// 4 rows times 5 columns give 20 pieces, and their distinct left and top edges count the
		// columns and the rows.
		assertEquals(20, tiles.size());
		assertEquals(5, lefts.size());
		assertEquals(4, tops.size());
	}

	@Test
	public void backLeavesTheStoredValues() {
		PuzzleSetting settings = openSettings();
		// The bar is moved to 6 but never saved, so the stored rows stay at the default 3.
		settings.<SeekBar>findViewById(R.id.skbRows).setProgress(6);
		settings.findViewById(R.id.btnBack).performClick();
		assertTrue(settings.isFinishing());
		assertEquals(3, new SettingsBo(settings).getRows());
	}
}
