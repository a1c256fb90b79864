/*
 * Feeds the levels grid with one cell per level: a thumbnail decoded at reduced size from the
 * level's asset, and a lock over levels beyond the saved progress. The last passed level is read
 * only in the constructor, so progress saved later is not seen by an existing adapter.
 */
package com.dravorio.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brasavia.R;
import com.dravorio.bo.SettingsBo;
import com.dravorio.dto.Level;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Adapter de la grilla de niveles: miniatura y candado de cada nivel
 */
public class LevelsAdapter extends BaseAdapter {
	/**
	 * Decodes one pixel in four along each side, so a 240 pixel wide picture gives a 60 pixel
	 * thumbnail.
	 */
	private static final int thumbSampleSize = 4;
	private Context mContext;
	private ArrayList<Level> mLevels;
	private int mLastPassedLevel;

	public LevelsAdapter(Context c, ArrayList<Level> levels) {
		mContext = c;
		mLevels = levels;
		mLastPassedLevel = new SettingsBo(c).getLastPassedLevel();
	}

	@Override
	public int getCount() {
		return mLevels.size();
	}

	@Override
	public Level getItem(int position) {
		return mLevels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View item = convertView;
		if (item == null) {
			item = LayoutInflater.from(mContext).inflate(R.layout.lyt_levels_item, parent, false);
		}
		Level level = getItem(position);
		ImageView ivThumb = item.findViewById(R.id.ivThumb);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = thumbSampleSize;
		// Each call decodes the asset again, even for a recycled cell. A failed open is only
		// logged, which leaves whatever image the cell already held.
		try (InputStream is = mContext.getAssets().open(level.getImagePath())) {
			ivThumb.setImageBitmap(BitmapFactory.decodeStream(is, null, options));
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Mismo criterio que LevelsActivity: se abren los niveles hasta el ultimo pasado
		View ivLock = item.findViewById(R.id.ivLock);
		// Levels up to and including the last passed one are open, so with 0 saved only level 0
		// has its lock hidden.
		ivLock.setVisibility(level.getLevelNumber() <= mLastPassedLevel ? View.GONE : View.VISIBLE);
		return item;
	}
}
