/*
 * Click handler that takes the share screen back to the main settings screen through gotoActivity.
 */
package cn.talrator.zcacctest;

import android.view.View;

final class ShareSettingClickListener implements View.OnClickListener {

	final ActivitySettingShare owner;
	
	ShareSettingClickListener(final ActivitySettingShare ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		owner.gotoActivity(owner, ActivitySetting.class);
	}
}
