package cn.talrator.zcacctest;

import android.content.SharedPreferences;

import cn.talrator.common.ZLFDbInfoSetting;

/**
 * Stores the chosen course (CourseId is 1-based) and restarts the main screen, whose title then
 * shows the course.
 */
final class CourseChoiceListener extends ThemeChoiceListener {

	CourseChoiceListener(final ActivityMain ref, SharedPreferences.Editor editor) {
		// Storing and restarting come from ThemeChoiceListener; this passes the course key and 1.
		super(ref, editor, ZLFDbInfoSetting.KEY_COURSE, 1);
	}
}
