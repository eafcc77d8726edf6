package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Neutral button of the clear test info dialog: clears it for the current course.
 */
final class ClearTestInfoNeutralListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearTestInfoNeutralListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// false limits the clearing to the current course; the positive button passes true.
		ActivitySettingDbAdmin.clearTestInfo(owner, false);
	} 
}
