package cn.talrator.zcacctest;

import android.view.View;

/**
 * The back button of the documents screen: from a document to the list, then to the main screen.
 */
final class DocsClickListener implements View.OnClickListener {

	final ActivityWebDocs owner;

	DocsClickListener(final ActivityWebDocs ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		// The same back() as the Back key, so both take the same steps.
		owner.back();
	}
}
