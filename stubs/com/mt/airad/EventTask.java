/*
 * Stand-in for the AirAD SDK's timer task: reports an event (adShow, bannerShow, adShowFinished)
 * of an ad to the server and hands the reply's code to the controller.
 */
package com.mt.airad;

import java.util.TimerTask;

class EventTask extends TimerTask {
	private final AdController controller;
	private final String name;
	private final String event;

	EventTask(AdController controller, String name, String event) {
		this.controller = controller;
		this.name = name;
		this.event = event;
	}

	@Override
	public void run() {
		controller.dispatchResult(AdController.getAdLoader(controller).fetchAdShowResult(name, event));
	}
}
