package cn.talrator.zcacctest;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Scrolls a document to where the reader left it once its page has loaded.
 */
final class DocsViewClient extends WebViewClient {

	final ActivityWebDocs owner;

	DocsViewClient(final ActivityWebDocs ref) { owner = ref; }

	@Override
	public void onPageFinished(WebView view, String url) {
		// Waits for the load so there is content to scroll; scrollY was set by openDoc.
		view.scrollTo(0, owner.scrollY);
	}
}
