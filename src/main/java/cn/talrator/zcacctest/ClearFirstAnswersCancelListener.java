package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear first answers dialog; clicking it does nothing beyond the dialog closing.
 */
final class ClearFirstAnswersCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearFirstAnswersCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
