package cn.talrator.zcacctest;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped grid cell to ActivityMain.onGridItemSelected.
 */
final class MainGridItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityMain owner;

	MainGridItemClickListener(final ActivityMain ref) { owner = ref; }

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long arg3) {
		// onGridItemSelected is static, so the owner is passed along; only the cell position
		// reaches it, and the view and row id are dropped.
		ActivityMain.onGridItemSelected(owner, position);
	}
}
