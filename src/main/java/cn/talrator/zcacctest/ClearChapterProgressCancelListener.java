package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear chapter progress dialog; clicking it does nothing.
 */
final class ClearChapterProgressCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearChapterProgressCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
