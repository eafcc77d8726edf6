/*
 * Checks the banner end to end against a loopback AdServer. startBanner builds the server from the
 * given ads and points the SDK at it through the "airad.server" property. It then puts an AirAD in
 * a Robolectric activity and runs the main looper until a loading web view appears or, with no
 * ads, until an ad request was seen. The static server is shared by the helpers and the tests.
 * stop runs after each test and resets what outlives it: the controller, AdConfig's banner stack
 * and the server.
 */
package com.mt.airad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirADTest {
	static AdServer server;

	/**
	 * One ad per action code, numbered from 1: ads("3") gives one ad with ID ad1 and banner page
	 * banner/1, each mailing the same address.
	 */
	static JSONArray ads(String... actions) throws Exception {
		JSONArray ads = new JSONArray();
		for (int i = 0; i < actions.length; i++) {
			JSONObject to = new JSONObject().put("ADDR", "mail@example.com").put("SUB", "Hi").put("BODY", "Hello");
			ads.put(new JSONObject().put("ID", "ad" + (i + 1)).put("AA", actions[i]).put("BT", "0")
					.put("BU", "banner/" + (i + 1)).put("AU", to));
		}
		return ads;
	}

	/**
	 * Requests are kept as "type body", so the trailing space keeps a type from matching a longer
	 * one: "adShow {...}" does not start with "ad ".
	 */
	static boolean saw(String type) {
		// A copy is taken because the server thread may add requests while this loops.
		for (String request : server.requests.toArray(new String[0]))
			if (request.startsWith(type + " "))
				return true;
		return false;
	}

	static void idle() {
		// Runs the pending main-looper messages, which is where the SDK's handlers do their work.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Puts a banner in an activity against a stand-in server with the given ads, and waits for the
	 * ad request; with an ad, its banner page is told it has finished loading.
	 */
	static AirAD startBanner(JSONArray ads) throws Exception {
		server = new AdServer(ads);
		System.setProperty("airad.server", server.getUrl());
		AirAD.setAppId("zcacctest");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
		AirAD ad = new AirAD(activity);
		activity.setContentView(ad);
		WebView page = null;
		// Tries at most 200 times, 50 ms apart, so about 10 s. With an empty ad list it stops once
		// the ad request was seen, since no loading view will ever come.
		for (int i = 0; i < 200 && page == null && !(ads.length() == 0 && saw("ad")); i++) {
			Thread.sleep(50);
			idle();
			page = AdController.getLoadingView(AdController.getInstance());
		}
		if (page != null)
			shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
		idle();
		return ad;
	}

	@After
	public void stop() {
		AdController controller = AdController.getInstance();
		if (controller != null) {
			controller.finish();
			idle();
		}
		// AdConfig is a singleton and each AirAD pushes itself, so without this the next test's
		// banner would sit on old ones.
		while (AdConfig.getInstance().currentAd() != null)
			AdConfig.getInstance().popAd();
		server.stop();
	}

	@Test
	public void bannerShowsTheServedAdAndATapMailsAndReports() throws Exception {
		AirAD ad = startBanner(ads("3"));
		assertEquals(View.VISIBLE, ad.getVisibility());
		WebView shown = (WebView) ad.banner.getChildAt(1);
		assertEquals(server.getUrl() + "/banner/1", shadowOf(shown).getLastLoadedUrl());
		// The first request is the online one; the rest of the entry after its type is its JSON.
		JSONObject online = new JSONObject(server.requests.get(0).substring("online ".length()));
		for (String key : new String[]{"AI", "SID", "SV", "SA", "FV", "CA", "MA", "PAN"})
			assertTrue(key, online.has(key));
		assertEquals("zcacctest", online.getString("AI"));
		assertTrue(saw("ad"));
		ad.banner.getChildAt(2).performClick();
		Intent mail = shadowOf(ad.activity).getNextStartedActivity();
		assertEquals("mailto:mail@example.com?subject=Hi&body=Hello", mail.getDataString());
		// Event reports go out from timer tasks on other threads, so this waits up to 5 s for
		// them.
		for (int i = 0; i < 100 && !saw("bannerShow"); i++)
			Thread.sleep(50);
		assertTrue(saw("adShow") && saw("bannerShow"));
	}

	@Test
	public void eachActionCodeStartsItsIntent() throws Exception {
		AirAD ad = startBanner(ads("0"));
		HashMap data = new HashMap();
		data.put("HN", "http://host/");
		data.put("ID", "ad9");
		data.put("BT", "0");
		ad.banner.setAdContent(new WebView(ad.activity), data);
		String[] expected = {"http://host/page", null, "smsto:10086", "mailto:10086?subject=Hi&body=Hello", "page", "page"};
		for (boolean sim : new boolean[]{false, true}) {
			AdConfig.simAvailable = sim;
			for (int code = 0; code < expected.length; code++) {
				ad.banner.dispatchAction(String.valueOf(code), code == 0 || code > 3 ? "page" : "10086", "Hi", "Hello");
				Intent intent = shadowOf(ad.activity).getNextStartedActivity();
				String got = intent == null ? null : code == 0 ? intent.getStringExtra("adURL") : intent.getDataString();
				// The expected value is adjusted for the SIM: code 1 expects tel:10086 with a SIM
				// and null without one, and code 2 expects null without a SIM.
				assertEquals("code " + code + " sim " + sim, code == 1 && sim ? "tel:10086" : !sim && code == 2 ? null : expected[code], got);
			}
		}
	}

	@Test
	public void withNoAdTheBannerStaysHidden() throws Exception {
		AirAD ad = startBanner(ads());
		assertTrue(saw("online") && saw("ad"));
		assertEquals(View.GONE, ad.getVisibility());
		assertNull(AdController.getLoadingView(AdController.getInstance()));
	}
}
