package cn.talrator.common;

import android.content.SharedPreferences;

/**
 * The settings every screen reads: the choices kept in the default preferences, the table names of
 * the current course and the user fields of the setting table.
 */
public class ZLFDbInfoSetting {
	// Preference keys, written by the theme, course and full-screen choices.
	public static final String KEY_THEME = "theme";
	public static final String KEY_COURSE = "course_id";
	public static final String KEY_SCREEN = "screen";
	// The paper table is shared by all courses, so the exam SQL can name it without a setting.
	public static final String TABLE_PAPER = "paper_user";

	public int Theme = 0;
	public int CourseId = 1;
	public String CourseName = "";
	public boolean Screen = false;
	public boolean NeedReloadSetting = false;
	public boolean NeedReloadActivity = false;

	// Each course has its own question and statistics tables; the others carry a course_id column.
	public String TableQuestion = "question_1";
	public String TableStatics = "statics_1";
	public String TableChapter = "chapter";
	public String TableDocs = "docs";
	public String TableTestUser = "test_user";
	public String TablePaperUser = TABLE_PAPER;
	public String TableTestSystem = "test_system";

	public int UUID = 0;
	public String Uname = "";
	public String Upwd = "";
	public String Umail = "";
	public String Uimei = "";
	public String Uphone = "";
	public String Uqq = "";
	public String Usn = "";
	public String UexpireDate = "";
	public String ULevel = "";

	public void loadZlfDbInfoSetting(SharedPreferences prefs) {
		Theme = prefs.getInt(KEY_THEME, 0);
		CourseId = prefs.getInt(KEY_COURSE, 1);
		Screen = prefs.getBoolean(KEY_SCREEN, false);
		TableQuestion = "question_" + CourseId;
		TableStatics = "statics_" + CourseId;
	}
}
