/*
 * Click handler that takes the help screen back to the main settings screen through gotoActivity.
 */
package cn.talrator.zcacctest;

import android.view.View;

final class HelpSettingClickListener implements View.OnClickListener {

	final ActivitySettingHelp owner;
	
	HelpSettingClickListener(final ActivitySettingHelp ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		owner.gotoActivity(owner, ActivitySetting.class);
	}
}
