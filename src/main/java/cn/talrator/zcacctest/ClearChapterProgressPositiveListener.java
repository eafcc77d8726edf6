package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Positive button of the clear chapter progress dialog: clears it for all courses.
 */
final class ClearChapterProgressPositiveListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearChapterProgressPositiveListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) { 
		// true clears every course; the neutral button passes false for the current one.
		ActivitySettingDbAdmin.clearChapterProgress(owner, true);
	}
}
