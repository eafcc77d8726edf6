package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Button of ActivityBase's storage error dialog: the screen can't run without its database, so
 * it closes.
 */
final class BaseFinishListener implements DialogInterface.OnClickListener {

	final ActivityBase owner;
	
	BaseFinishListener(final ActivityBase ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// Only this activity closes; the dialog's button id is ignored.
		owner.finish();
	} 
}
