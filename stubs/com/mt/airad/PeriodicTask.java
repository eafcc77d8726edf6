/*
 * Stand-in for the AirAD SDK: every AdConfig.bannerEvent milliseconds, the location that the ad
 * requests carry is read again and reported.
 */
package com.mt.airad;

import java.util.HashMap;
import java.util.TimerTask;

class PeriodicTask extends TimerTask {
	private final AdController controller;

	PeriodicTask(AdController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		if (AdController.getInstance() != controller) {
			cancel();
			return;
		}
		HashMap location = AdController.getTracker(controller).getLocation();
		if (location != null) {
			AdConfig.getInstance().locationData = location;
			AdController.getAdLoader(controller).fetchLongLat(location);
		}
	}
}
