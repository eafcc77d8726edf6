package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the undo deletion dialog; clicking it does nothing.
 */
final class DbAdminDelUndoCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminDelUndoCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
