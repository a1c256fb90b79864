// Stand-in for the Heyzap ad service: it shows no ads.
package com.heyzap.sdk;

import android.content.Context;

public class HeyzapLib {
	public static void load(Context context) {
	}
}
