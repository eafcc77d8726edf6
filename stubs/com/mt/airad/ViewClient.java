/*
 * Stand-in for the AirAD SDK: marks the ad's web view as loaded (its tag) when its page has
 * finished, and lets the controller show it if it is waiting for it.
 */
package com.mt.airad;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ViewClient extends WebViewClient {
	private final AdController controller;
	private final WebView webView;

	ViewClient(AdController controller, WebView webView) {
		this.controller = controller;
		this.webView = webView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		webView.setTag(url);
		AdController.callRunDeferred(controller);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The banner page stays; a tap is taken by the banner's action image.
		return true;
	}
}
