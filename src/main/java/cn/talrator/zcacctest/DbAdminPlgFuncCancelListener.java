package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the plugin function dialog; clicking it does nothing.
 */
final class DbAdminPlgFuncCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminPlgFuncCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
