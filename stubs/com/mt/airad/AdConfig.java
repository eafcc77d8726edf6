/*
 * Stand-in for the AirAD SDK: its settings, the stack of banners (the newest is shown) and the
 * ads of the last ad list, handed out one at a time.
 */
package com.mt.airad;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

class AdConfig {
	static boolean enabled = true;
	static String appId = null;
	static boolean loaded = false;
	static boolean simAvailable = false;
	// Milliseconds: the request timeout, and the period of the location report.
	static int defaultValue = 10000;
	static int bannerEvent = 60000;
	// Placeholder art, made by AdResourceManager.
	static Bitmap backgroundImage;
	static Bitmap backgroundBitmap;
	static Bitmap actionBitmap;

	private static AdConfig instance = null;
	// Milliseconds: the wait before the online request is tried again, and between two ads.
	int sleepTime = 30000;
	int delay = 30000;
	HashMap locationData = null;
	private final LinkedList<AirAD> ads = new LinkedList<AirAD>();
	private final LinkedList<HashMap> idList = new LinkedList<HashMap>();

	static synchronized AdConfig getInstance() {
		if (instance == null)
			instance = new AdConfig();
		return instance;
	}

	synchronized void pushAd(AirAD ad) {
		ads.addLast(ad);
	}

	synchronized AirAD currentAd() {
		return ads.peekLast();
	}

	synchronized void popAd() {
		ads.pollLast();
	}

	synchronized void setIdList(List list) {
		idList.clear();
		idList.addAll(list);
	}

	/** The next ad of the list, or null when the list is used up. */
	synchronized HashMap loadCachedResult() {
		return idList.poll();
	}
}
