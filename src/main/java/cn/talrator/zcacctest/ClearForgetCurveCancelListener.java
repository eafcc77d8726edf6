package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear forget curve dialog; clicking it does nothing.
 */
final class ClearForgetCurveCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearForgetCurveCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
