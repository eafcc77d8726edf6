/*
 * Stand-in for the AirAD SDK's timer task: the online request (onlineStatus: with its timeout).
 */
package com.mt.airad;

import java.util.TimerTask;

class RequestTask extends TimerTask {
	private final AdController controller;
	private final boolean onlineStatus;

	RequestTask(AdController controller, boolean onlineStatus) {
		this.controller = controller;
		this.onlineStatus = onlineStatus;
	}

	@Override
	public void run() {
		AdController.callRequestAd(controller, onlineStatus);
	}
}
