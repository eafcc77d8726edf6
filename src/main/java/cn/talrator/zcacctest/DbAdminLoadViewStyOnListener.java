package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes true to TapLoadViewStyHandle on the admin activity.
 */
final class DbAdminLoadViewStyOnListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminLoadViewStyOnListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		owner.TapLoadViewStyHandle(true);
	}
}
