package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear chapter finished dialog; clicking it does nothing.
 */
final class ClearChapterFinishedCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearChapterFinishedCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
