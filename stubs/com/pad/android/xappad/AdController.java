// Stand-in for the notification and icon ad service: it shows no ads.
package com.pad.android.xappad;

import android.content.Context;

public class AdController {
	public AdController(Context context, String appId) {
	}

	public void loadNotification() {
	}

	public void loadIcon() {
	}
}
