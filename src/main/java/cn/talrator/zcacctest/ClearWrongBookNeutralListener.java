package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Neutral button of the clear wrong book dialog: clears it for the current course.
 */
final class ClearWrongBookNeutralListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearWrongBookNeutralListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// false limits the clearing to the current course; the positive button passes true.
		ActivitySettingDbAdmin.clearWrongBook(owner, false);
	} 
}
