/*
 * Stand-in for the AirAD SDK: a tap on the banner performs the ad's action.
 */
package com.mt.airad;

import android.view.View;

class AdClickListener implements View.OnClickListener {
	private final AdBannerView banner;

	AdClickListener(AdBannerView banner) {
		this.banner = banner;
	}

	@Override
	public void onClick(View view) {
		AdBannerView.performAction(banner);
	}
}
