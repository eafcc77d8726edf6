/*
 * Stand-in for the GFan analytics SDK, which is not to be had here. It sends nothing: it only
 * writes each screen's resume and pause to the log.
 */
package com.gfan.sdk.statitistics;

import android.content.Context;
import android.util.Log;

public class GFAgent {

	public static void onResume(Context context) {
		Log.d("GFAgent", "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.d("GFAgent", "pause " + context.getClass().getSimpleName());
	}
}
