package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the load view dialog; clicking it does nothing.
 */
final class DbAdminLoadViewStyCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminLoadViewStyCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
