package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear document progress dialog; clicking it does nothing.
 */
final class ClearDocProgressCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearDocProgressCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
