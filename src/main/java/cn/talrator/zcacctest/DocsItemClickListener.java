/*
 * The position indexes ActivityWebDocs.docIds, which showList fills in the same order as the
 * list's titles.
 */
package cn.talrator.zcacctest;

import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped document.
 */
final class DocsItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityWebDocs owner;

	DocsItemClickListener(final ActivityWebDocs ref) { owner = ref; }

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long arg3) {
		owner.openDoc(position);
	}
}
