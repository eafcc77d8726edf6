/*
 * Stand-in for the AirAD SDK's banner view, whose SDK is not to be had here: the view a host app
 * puts in an activity. It builds its AdBannerView and starts the AdController, which asks the ad
 * server named by the system property "airad.server" (see RequestFactory) for ads.
 */
package com.mt.airad;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

public class AirAD extends RelativeLayout {
	protected Activity activity;
	protected Handler handler;
	protected Handler eventHandler;
	protected AdManager manager;
	protected AdBannerView banner;
	protected boolean hideWhenEmpty = true;

	public AirAD(Activity activity) {
		super(activity);
		this.activity = activity;
		handler = new AdStateHandler("ad state");
		eventHandler = new AdStateHandler("banner event");
		manager = new AdManager();
		banner = new AdBannerView(activity, this);
		AdConfig.getInstance().pushAd(this);
		AdController.create(activity.getApplicationContext());
	}

	/** The app id the ad server knows the host app by; without it no ad is requested. */
	public static void setAppId(String appId) {
		AdConfig.appId = appId;
	}
}
