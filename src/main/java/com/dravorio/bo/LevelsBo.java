package com.dravorio.bo;

import android.content.Context;

import com.dravorio.dao.LevelsXmlDao;
import com.dravorio.dto.Level;

import java.util.ArrayList;

public class LevelsBo {
	private ArrayList<Level> mLevels;
	private Context mContext = null;
	
	public LevelsBo(Context c) {
		mContext = c;
	}
	
	/**
	 * Devuelve un arreglo con todos los niveles
	 * @return
	 */
	public ArrayList<Level> getLevels(){
		// Parses the levels asset only on the first call; later calls on this instance return the
		// same list object.
		if (mLevels==null){
			//TODO: hacer abstracto el dao
			LevelsXmlDao lvlsDao = new LevelsXmlDao(mContext);
			mLevels = lvlsDao.getLevels();
		}
		return mLevels;
	}	
}
