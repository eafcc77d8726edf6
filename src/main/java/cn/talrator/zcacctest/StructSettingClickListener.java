package cn.talrator.zcacctest;

import android.view.View;

/**
 * The back button on the structure page returns to ActivitySetting.
 */
final class StructSettingClickListener implements View.OnClickListener {

	final ActivitySettingStruct owner;
	
	StructSettingClickListener(final ActivitySettingStruct ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		// Back leads to the settings screen, not to the main screen, so one more back is needed to
		// reach main.
		owner.gotoActivity(owner, ActivitySetting.class);
	}
}
