package cn.talrator.zcacctest;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import cn.talrator.common.ZLFDbInfoSetting;

/**
 * Stores the chosen theme and restarts the main screen, which reads the settings anew and applies
 * the theme before its views are made. CourseChoiceListener does the same for the course.
 */
class ThemeChoiceListener implements DialogInterface.OnClickListener {

	final ActivityMain owner;
	final SharedPreferences.Editor editor;
	final String key;
	final int offset;

	ThemeChoiceListener(final ActivityMain ref, SharedPreferences.Editor editor) {
		this(ref, editor, ZLFDbInfoSetting.KEY_THEME, 0);
	}

	ThemeChoiceListener(final ActivityMain ref, SharedPreferences.Editor editor, String key, int offset) {
		owner = ref;
		this.editor = editor;
		this.key = key;
		this.offset = offset;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is the row index in the dialog. offset turns it into the stored value, and is 0
		// for the theme.
		editor.putInt(key, which + offset);
		// The commit is synchronous, so the restarted screen reads the new value.
		editor.commit();
		// Clearing the app's cached dbInfo makes the restarted screen read the settings again
		// instead of reusing the old ones.
		owner.app.setDbInfo(null);
		dialog.dismiss();
		owner.restartActivity();
	}
}
