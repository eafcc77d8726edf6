package cn.talrator.zcacctest;

import android.view.View;

/**
 * The back button on the settings page returns to the main screen.
 */
final class SettingClickListener implements View.OnClickListener {

	/**
	 * Held so the click can call back into the screen that created this listener.
	 */
	final ActivitySetting owner;
	
	SettingClickListener(final ActivitySetting ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		owner.gotoMain();
	}
}
