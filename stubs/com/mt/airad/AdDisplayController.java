/*
 * Stand-in for the AirAD SDK's animated display: the newest ad view of a banner fades in over
 * the older ones, and hiding makes every ad view invisible.
 */
package com.mt.airad;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;

class AdDisplayController {

	AdDisplayController(Activity activity) {
	}

	/** The ad views sit between the background image (first) and the action image (last). */
	void show(Activity activity, AdBannerView banner, boolean willOpenExternalAppInBackground) {
		int newest = banner.getChildCount() - 2;
		for (int i = 1; i < newest; i++)
			banner.getChildAt(i).setVisibility(View.INVISIBLE);
		View view = banner.getChildAt(newest);
		AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		fadeIn.setDuration(500);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(fadeIn);
	}

	void hide(Activity activity, AdBannerView banner) {
		for (int i = 1; i < banner.getChildCount() - 1; i++)
			banner.getChildAt(i).setVisibility(View.INVISIBLE);
	}
}
