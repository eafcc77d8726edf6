/*
 * Stand-in for the AirAD SDK: values it keeps between runs, in shared preferences.
 */
package com.mt.airad;

import android.content.Context;
import android.content.SharedPreferences;

class AdPreferences {
	private static AdPreferences instance = null;
	private final SharedPreferences prefs;

	private AdPreferences(Context context) {
		prefs = context.getSharedPreferences("airad", Context.MODE_PRIVATE);
	}

	static synchronized AdPreferences getInstance(Context context) {
		if (instance == null)
			instance = new AdPreferences(context.getApplicationContext());
		return instance;
	}

	/** The stored value, "" when there is none. */
	String getString(String key) {
		return prefs.getString(key, "");
	}

	void putValue(String key, Object value) {
		prefs.edit().putString(key, String.valueOf(value)).commit();
	}
}
