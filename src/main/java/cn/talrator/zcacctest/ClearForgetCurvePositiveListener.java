package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Positive button of the clear forget curve dialog: clears it for all courses.
 */
final class ClearForgetCurvePositiveListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearForgetCurvePositiveListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		// true clears every course; the neutral button passes false for the current one.
		ActivitySettingDbAdmin.clearForgetCurve(owner, true);
	}
}
