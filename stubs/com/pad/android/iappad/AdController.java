// Stand-in for the in-app banner ad service: it shows no ads.
package com.pad.android.iappad;

import android.content.Context;

public class AdController {
	public AdController(Context context, String appId) {
	}

	public void loadAd() {
	}
}
