package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes true to TapAESUpdateHandle on the admin activity.
 */
final class DbAdminAESUpdateOnListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminAESUpdateOnListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		owner.TapAESUpdateHandle(true);
	} 
}
