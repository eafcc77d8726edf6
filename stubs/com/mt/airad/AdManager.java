/*
 * Stand-in for the AirAD SDK: the type of AirAD.manager. It reports what the banner shows and
 * what is tapped to the ad server, through the controller's event requests.
 */
package com.mt.airad;

import android.os.Handler;

class AdManager {
	// Told of each tap before the action runs.
	protected Handler messageHandler = new AdStateHandler("tap");

	void onAdShown(String id) {
		AdController controller = AdController.getInstance();
		if (controller != null)
			controller.onAdShow(id);
	}

	void onAdClicked(String id) {
		AdController controller = AdController.getInstance();
		if (controller != null)
			controller.onBannerShow(id);
	}
}
