/*
 * Replaces WallpaperManager.setBitmap in Robolectric tests so that a test can read the picture set
 * as wallpaper back from a static field.
 */
package com.dravorio;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service, in place of Robolectric's own shadow, which names
 * classes that SDK 35 lacks and so fails as soon as WallpaperManager loads. Keeps a copy of the
 * last picture set.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {
	public static Bitmap wallpaper;

	@Implementation
	protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
		// Keeps a copy rather than the caller's bitmap. The field is static, so it holds the last
		// value across tests.
		wallpaper = fullImage.copy(fullImage.getConfig(), false);
		return 1;
	}
}
