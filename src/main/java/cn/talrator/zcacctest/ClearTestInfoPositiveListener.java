package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Positive button of the clear test info dialog: clears it for all courses.
 */
final class ClearTestInfoPositiveListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearTestInfoPositiveListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		// true clears every course; the neutral button passes false for the current one.
		ActivitySettingDbAdmin.clearTestInfo(owner, true);
	}
}
