package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button that passes true to TapDelUndo on the admin activity.
 */
final class DbAdminDelUndoOnListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminDelUndoOnListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		owner.TapDelUndo(true);
	}
}
