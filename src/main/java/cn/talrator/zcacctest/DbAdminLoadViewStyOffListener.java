package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes false to TapLoadViewStyHandle on the admin activity.
 */
final class DbAdminLoadViewStyOffListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminLoadViewStyOffListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		owner.TapLoadViewStyHandle(false);
	} 
}
