/*
 * Stand-in for the AirAD SDK's timer task: when an ad's time is up, the loaded one is shown.
 */
package com.mt.airad;

import java.util.TimerTask;

class DelayedTask extends TimerTask {
	private final AdController controller;

	DelayedTask(AdController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		AdController.callProcessPendingView(controller);
	}
}
