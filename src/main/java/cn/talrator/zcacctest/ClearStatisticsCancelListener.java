package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear statistics dialog; clicking it does nothing.
 */
final class ClearStatisticsCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearStatisticsCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
