package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the offline dialog; clicking it does nothing.
 */
final class DbAdminOfflineCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminOfflineCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
