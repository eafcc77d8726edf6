package cn.talrator.zcacctest;

import android.view.View;

/**
 * The title button of the main screen opens the theme picker.
 */
final class MainButtonClickListener implements View.OnClickListener {

	final ActivityMain owner;

	MainButtonClickListener(final ActivityMain ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		// Any view using this listener opens the theme dialog; the view isn't checked.
		ActivityMain.showThemeDialog(owner);
	}
}
