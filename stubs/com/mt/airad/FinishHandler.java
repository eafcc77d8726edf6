/*
 * Stand-in for the AirAD SDK: stops the controller (its timers) and drops the instance, so that
 * the next banner starts a new one.
 */
package com.mt.airad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class FinishHandler extends Handler {
	private final AdController controller;

	FinishHandler(AdController controller) {
		super(Looper.getMainLooper());
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		controller.mainTimer.cancel();
		if (controller.retryTimer != null)
			controller.retryTimer.cancel();
		AdConfig.loaded = false;
		if (AdController.getInstance() == controller)
			AdController.setInstance(null);
	}
}
