package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Dialog button for ActivityBase dialogs that only closes the dialog.
 */
final class BaseNoOpListener implements DialogInterface.OnClickListener {

	final ActivityBase owner;
	
	BaseNoOpListener(final ActivityBase ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
