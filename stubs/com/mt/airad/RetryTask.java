/*
 * Stand-in for the AirAD SDK's timer task: two seconds after an ad is shown, the next one is fetched and loaded.
 */
package com.mt.airad;

import java.util.TimerTask;

class RetryTask extends TimerTask {
	private final AdController controller;

	RetryTask(AdController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		AdController.callSendResult(controller);
	}
}
