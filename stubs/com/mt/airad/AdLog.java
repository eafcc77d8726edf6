/*
 * Stand-in for the AirAD SDK's log: lines are kept in memory and written to the Android log when
 * flushed; warnings are written at once.
 */
package com.mt.airad;

import android.util.Log;

class AdLog {
	private static final String TAG = "AirAD";
	private static final StringBuilder lines = new StringBuilder();

	static synchronized void start() {
		lines.setLength(0);
		info("start");
	}

	static synchronized void log(String line) {
		lines.append(line).append('\n');
	}

	static void info(String line) {
		log("info: " + line);
	}

	static void warn(String line) {
		Log.w(TAG, line);
		log("warn: " + line);
	}

	static void logEmptyResponse() {
		log("empty response");
	}

	static synchronized void flushLog() {
		if (lines.length() > 0)
			Log.i(TAG, lines.toString());
		lines.setLength(0);
	}
}
