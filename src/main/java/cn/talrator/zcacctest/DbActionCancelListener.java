/*
 * Dialog button handler for the database admin screen whose click does nothing beyond what the
 * dialog itself does.
 */
package cn.talrator.zcacctest;

import android.content.DialogInterface;

final class DbActionCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbActionCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
