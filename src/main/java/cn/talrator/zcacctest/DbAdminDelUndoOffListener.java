package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes false to TapDelUndo on the admin activity.
 */
final class DbAdminDelUndoOffListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminDelUndoOffListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		owner.TapDelUndo(false);
	} 
}
