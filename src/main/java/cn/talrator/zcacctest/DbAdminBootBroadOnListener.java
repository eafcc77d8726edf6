package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes true to TapBootBroadHandle on the admin activity.
 */
final class DbAdminBootBroadOnListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminBootBroadOnListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		owner.TapBootBroadHandle(true);
	}
}
