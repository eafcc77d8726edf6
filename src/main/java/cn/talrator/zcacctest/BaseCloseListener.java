/*
 * Dialog button handler that sends the owning ActivityBase back to its main screen through
 * gotoMain when clicked.
 */
package cn.talrator.zcacctest;

import android.content.DialogInterface;

final class BaseCloseListener implements DialogInterface.OnClickListener {

	final ActivityBase owner;
	
	BaseCloseListener(final ActivityBase ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		owner.gotoMain();
	}
}
