package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes false to TapOfflineHandle on the admin activity.
 */
final class DbAdminOfflineOffListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminOfflineOffListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		owner.TapOfflineHandle(false);
	} 
}
