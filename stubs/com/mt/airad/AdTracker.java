/*
 * Stand-in for the AirAD SDK: the device's last known location, which the ad requests carry.
 */
package com.mt.airad;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;

class AdTracker {
	private final LocationManager locationManager;

	AdTracker(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/** LO and LA of the last known network location, or null when there is none. */
	HashMap getLocation() {
		Location location = null;
		try {
			location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} catch (Exception e) {
			// no location permission or provider
		}
		if (location == null)
			return null;
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("LO", String.valueOf(location.getLongitude()));
		data.put("LA", String.valueOf(location.getLatitude()));
		return data;
	}
}
