// Stand-in for the Airpush ad service: it shows no ads.
package com.AjEWI.EqycU110945;

import android.content.Context;

public class Airpush {
	public Airpush(Context context) {
	}

	public void startSmartWallAd() {
	}

	public void startPushNotification(boolean test) {
	}

	public void startIconAd() {
	}
}
