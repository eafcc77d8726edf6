/*
 * Stand-in for the AirAD SDK: takes the controller's state messages for a banner (1 refused
 * online, 2 ads listed, 3 no ad) and the banner's events (6 tapped), and logs them.
 */
package com.mt.airad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AdStateHandler extends Handler {
	private final String name;

	AdStateHandler(String name) {
		super(Looper.getMainLooper());
		this.name = name;
	}

	@Override
	public void handleMessage(Message msg) {
		AdLog.info(name + " " + msg.what);
	}
}
