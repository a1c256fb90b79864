/*
 * Robolectric tests of the levels grid. They check that cells appear in level order with
 * thumbnails and locks that follow the saved progress, and that only an open level starts the
 * puzzle screen.
 */
package com.dravorio.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.brasavia.R;
import com.dravorio.bo.SettingsBo;
import com.dravorio.dto.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {

	/**
	 * Builds a lock map with one letter per cell, L for a visible lock and o for an open level.
	 * Along the way it checks each cell's asset path and thumbnail width.
	 */
	private static String locks(GridView grid) {
		String locks = "";
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals("images/level" + i + ".png", ((Level) grid.getAdapter().getItem(i)).getImagePath());
			// 60 is the 240 pixel level picture after LevelsAdapter's sample size of 4.
			assertEquals(60, ((ImageView) cell.findViewById(R.id.ivThumb)).getDrawable().getIntrinsicWidth());
			locks += cell.findViewById(R.id.ivLock).getVisibility() == View.VISIBLE ? "L" : "o";
		}
		return locks;
	}

	@Test
	public void gridShowsLevelsInOrderWithLocksAboveTheLastPassed() {
		ActivityController<LevelsActivity> controller = Robolectric.buildActivity(LevelsActivity.class).setup();
		GridView grid = controller.get().findViewById(R.id.gvLevels);
		// With nothing saved the last passed level is 0, so only the first of the four levels is
		// open.
		assertEquals("oLLL", locks(grid));

		new SettingsBo(controller.get()).setLastPassedLevel(1);
		// The adapter reads progress only when it is built, and the grid is checked again only
		// after this pause and resume.
		controller.pause().resume();
		assertEquals("ooLL", locks(grid));
	}

	@Test
	public void tapOpensAnOpenLevelAndIgnoresALockedOne() {
		LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
		GridView grid = levels.findViewById(R.id.gvLevels);
		// Level 1 is locked while 0 is the last passed level, so this tap starts nothing.
		grid.performItemClick(null, 1, 1);
		assertNull(shadowOf(levels).getNextStartedActivity());

		grid.performItemClick(null, 0, 0);
		Intent started = shadowOf(levels).getNextStartedActivity();
		assertEquals(PuzzleActivity.class.getName(), started.getComponent().getClassName());
		// The whole Level object travels as a serializable extra under the key imagePath.
		assertEquals(0, ((Level) started.getSerializableExtra("imagePath")).getLevelNumber());
	}
}
