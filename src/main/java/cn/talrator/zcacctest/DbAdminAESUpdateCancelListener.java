package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the AES update dialog; clicking it does nothing.
 */
final class DbAdminAESUpdateCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminAESUpdateCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
