package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes false to TapBootBroadHandle on the admin activity.
 */
final class DbAdminBootBroadOffListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminBootBroadOffListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		owner.TapBootBroadHandle(false);
	} 
}
