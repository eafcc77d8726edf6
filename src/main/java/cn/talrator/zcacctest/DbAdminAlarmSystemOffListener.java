package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes false to TapAlarmSystemHandle on the admin activity.
 */
final class DbAdminAlarmSystemOffListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminAlarmSystemOffListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		owner.TapAlarmSystemHandle(false);
	} 
}
