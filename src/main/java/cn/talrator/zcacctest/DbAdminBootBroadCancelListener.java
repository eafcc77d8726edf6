package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the boot broadcast dialog; clicking it does nothing.
 */
final class DbAdminBootBroadCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminBootBroadCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
