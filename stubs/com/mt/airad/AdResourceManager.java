/*
 * Stand-in for the AirAD SDK's resources: the banner's background and action images are plain
 * placeholders made here (nothing is fetched), and the resource version the server names is kept
 * for the next online request.
 */
package com.mt.airad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

class AdResourceManager {
	private static AdResourceManager instance = null;
	private final Context context;

	private AdResourceManager(Context context) {
		this.context = context;
		// A solid background, and a clear action layer with one round marker at its right end.
		AdConfig.backgroundBitmap = Bitmap.createBitmap(320, 54, Bitmap.Config.ARGB_8888);
		AdConfig.backgroundBitmap.eraseColor(Color.rgb(26, 60, 110));
		AdConfig.backgroundImage = AdConfig.backgroundBitmap;
		AdConfig.actionBitmap = Bitmap.createBitmap(320, 54, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.rgb(255, 160, 0));
		new Canvas(AdConfig.actionBitmap).drawCircle(300, 27, 12, paint);
	}

	static synchronized AdResourceManager get(Context context) {
		if (instance == null)
			instance = new AdResourceManager(context);
		return instance;
	}

	/** fv: the resource version; rl and hn: where the resources lie, not fetched here. */
	void update(String fv, String rl, String hn) {
		AdPreferences.getInstance(context).putValue("FV", fv);
	}
}
