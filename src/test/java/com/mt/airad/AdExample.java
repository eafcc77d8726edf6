package com.mt.airad;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's ad example: an AirAD banner in an activity against the stand-in server with one mail
 * ad; prints what the banner shows, what a tap starts and what the server saw.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

	@Test
	public void run() throws Exception {
		AirAD ad = AirADTest.startBanner(AirADTest.ads("3"));
		WebView page = (WebView) ad.banner.getChildAt(1);
		System.out.println("banner " + (ad.getVisibility() == View.VISIBLE ? "visible" : "hidden")
				+ ", showing " + shadowOf(page).getLastLoadedUrl());
		ad.banner.getChildAt(2).performClick();
		System.out.println("tap starts " + shadowOf(ad.activity).getNextStartedActivity().getDataString());
		// Event reports go out from timer tasks, off the main thread, so they may reach the server
		// only after the tap.
		Thread.sleep(500);
		// toArray copies the list in one locked step while the server thread may still be adding
		// to it.
		for (String request : AirADTest.server.requests.toArray(new String[0]))
			System.out.println("server saw: " + request);
		// The @After hook is declared only in AirADTest, so it is called here by hand.
		new AirADTest().stop();
	}
}
