/*
 * Stand-in for the AirAD SDK's ad page: shows the ad's address (adURL) in a web view, and reports
 * to the server when the page is closed.
 */
package com.mt.airad;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MultiAD extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("adURL"));
	}

	@Override
	protected void onDestroy() {
		AdController controller = AdController.getInstance();
		if (controller != null)
			controller.onAdShowFinished(getIntent().getStringExtra("adID"));
		super.onDestroy();
	}
}
