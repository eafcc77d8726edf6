package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear wrong book dialog; clicking it does nothing.
 */
final class ClearWrongBookCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearWrongBookCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
