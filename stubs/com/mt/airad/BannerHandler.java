/*
 * Stand-in for the AirAD SDK: the server asked (code 2) to go online again.
 */
package com.mt.airad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BannerHandler extends Handler {
	private final AdController controller;

	BannerHandler(AdController controller) {
		super(Looper.getMainLooper());
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		AdController.callRestartLoading(controller);
	}
}
