package cn.talrator.zcacctest;

import android.view.View;

/**
 * The back button on the database admin page returns to ActivitySetting.
 */
final class AdminButtonListener implements View.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	AdminButtonListener(final ActivitySettingDbAdmin ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		// Any view using this listener goes back; the view isn't checked.
		owner.gotoActivity(owner, ActivitySetting.class);
	}
}
