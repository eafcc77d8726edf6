/*
 * Click handler that takes the product screen back to the main settings screen through
 * gotoActivity.
 */
package cn.talrator.zcacctest;

import android.view.View;

final class ProductSettingClickListener implements View.OnClickListener {

	final ActivitySettingProduct owner;
	
	ProductSettingClickListener(final ActivitySettingProduct ref) { owner = ref; }

	@Override
	public final void onClick(View view) {
		owner.gotoActivity(owner, ActivitySetting.class);
	}
}
