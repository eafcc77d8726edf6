package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear test info dialog; clicking it does nothing.
 */
final class ClearTestInfoCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearTestInfoCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
