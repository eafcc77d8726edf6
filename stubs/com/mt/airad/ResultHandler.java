/*
 * Stand-in for the AirAD SDK: on the UI thread, loads the fetched ad's banner page (HN + BU) into
 * a web view that becomes the controller's loading view; ViewClient reports when it has loaded.
 */
package com.mt.airad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import java.util.HashMap;

class ResultHandler extends Handler {
	private final AdController controller;

	ResultHandler(AdController controller) {
		super(Looper.getMainLooper());
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		HashMap result = (HashMap) msg.obj;
		WebView view = AdController.callObtainWebView(controller);
		view.setTag(null);
		AdController.setLoadingView(controller, view);
		view.loadUrl((String) result.get("HN") + result.get("BU"));
	}
}
