/*
 * Holds one level's number and the asset path of its picture, and is Serializable so the whole
 * object can be put into an Intent as an extra.
 */
package com.dravorio.dto;

import java.io.Serializable;

/**
 * Un nivel del juego: su numero y la imagen en assets
 */
public class Level implements Serializable {
	private static final long serialVersionUID = 1L;
	private int levelNumber;
	private String imagePath;

	public int getLevelNumber() {
		return levelNumber;
	}

	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
