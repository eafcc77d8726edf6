package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear paper answers dialog; clicking it does nothing.
 */
final class ClearPaperAnswersCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearPaperAnswersCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
