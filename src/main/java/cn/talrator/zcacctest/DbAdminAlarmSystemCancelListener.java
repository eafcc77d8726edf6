package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the alarm dialog; clicking it does nothing.
 */
final class DbAdminAlarmSystemCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminAlarmSystemCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
