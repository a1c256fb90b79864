package com.dravorio.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

/**
 * Each received broadcast creates a new controller and requests a notification ad; nothing is kept
 * between broadcasts.
 */
public class BootReceiver extends BroadcastReceiver
{
	/* 
	 * Loads the notification ad when the broadcast is received
	 */
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		/* Creating the AdController Object */
		AdController mycontroller = new AdController(context, "YOUR_APP_ID_4");
		
		/* Loading the Notification Ad*/
		mycontroller.loadNotification();
	}
}
