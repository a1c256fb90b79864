/*
 * Keeps the game's progress and puzzle size in a private SharedPreferences file. Each getter falls
 * back to a default when nothing is stored, and each setter writes at once with a synchronous
 * commit.
 */
package com.dravorio.bo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Configuracion del juego, guardada en las preferencias
 */
public class SettingsBo {
	private static final String prefsName = "settings";
	private static final String lastPassedLevelKey = "lastPassedLevel";
	private static final String rowsKey = "rows";
	private static final String columnsKey = "columns";
	/**
	 * Used when rows or columns were never saved, so a fresh install cuts a 3 by 3 puzzle.
	 */
	private static final int defaultTiles = 3;
	private SharedPreferences mPrefs;

	public SettingsBo(Context c) {
		mPrefs = c.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public int getLastPassedLevel() {
		// Gives 0 before anything is saved, and the levels grid treats every level up to this
		// number as open.
		return mPrefs.getInt(lastPassedLevelKey, 0);
	}

	public void setLastPassedLevel(int level) {
		mPrefs.edit().putInt(lastPassedLevelKey, level).commit();
	}

	public int getRows() {
		return mPrefs.getInt(rowsKey, defaultTiles);
	}

	public void setRows(int rows) {
		mPrefs.edit().putInt(rowsKey, rows).commit();
	}

	public int getColumns() {
		return mPrefs.getInt(columnsKey, defaultTiles);
	}

	public void setColumns(int columns) {
		mPrefs.edit().putInt(columnsKey, columns).commit();
	}
}
