/*
 * Stand-in for the AirAD SDK: puts a loaded web view (or none, to hide the banner) into the
 * current banner, on the UI thread.
 */
package com.mt.airad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

class ViewHandler extends Handler {
	private final AdController controller;

	ViewHandler(AdController controller) {
		super(Looper.getMainLooper());
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		AdController.callRefreshView(controller, (WebView) msg.obj);
	}
}
