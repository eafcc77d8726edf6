package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Neutral button of the clear statistics dialog: clears it for the current course.
 */
final class ClearStatisticsNeutralListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearStatisticsNeutralListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// false limits the clearing to the current course; the positive button passes true.
		ActivitySettingDbAdmin.clearStatistics(owner, false);
	} 
}
