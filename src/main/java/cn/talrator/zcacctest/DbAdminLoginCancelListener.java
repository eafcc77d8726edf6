package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the login dialog; clicking it does nothing beyond the dialog closing.
 */
final class DbAdminLoginCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminLoginCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
