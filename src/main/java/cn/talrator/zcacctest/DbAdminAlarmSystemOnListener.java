package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes true to TapAlarmSystemHandle on the admin activity.
 */
final class DbAdminAlarmSystemOnListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminAlarmSystemOnListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		owner.TapAlarmSystemHandle(true);
	}
}
