/*
 * Drives the database administration screen, which is row 0 of the settings list, and checks each
 * action by querying the tables directly. Rows 1 to 10 clear data: the dialog's neutral button
 * acts on the current course, 1 in the sample data, and the positive button acts on every course.
 * Rows 11 to 13 reset, back up and restore; rows 14 and 15 encode and decode notes; row 0 opens
 * the question editor.
 */
package cn.talrator.zcacctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.widget.EditText;

import cn.talrator.common.AES;
import cn.talrator.common.DBHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DbAdminTest extends AppTestBase {

	static ActivitySettingDbAdmin openAdmin() {
		return SettingsTest.openRow(0, ActivitySettingDbAdmin.class);
	}

	/** Taps a row and answers its dialog with the given button. */
	static void run(ActivitySettingDbAdmin admin, int row, int button) {
		// Tapping the row opens its confirmation dialog, and clickDialogButton presses the button
		// and idles the main looper, so the action is done before the caller queries.
		SettingsTest.tapRow(admin, row);
		clickDialogButton(button);
	}

	// For rows 1 to 10: a value that the clear takes to the value after it, for course %d.
	static final String[][] CLEARS = {
			{"SELECT (SELECT COUNT(*) FROM test_user WHERE course_id=%1$d)+(SELECT COUNT(*) FROM paper_user WHERE course_id=%1$d)", "0"},
			{"SELECT (SELECT COUNT(*) FROM test_system WHERE course_id=%1$d)+(SELECT COUNT(question_myanswer) FROM paper_user WHERE course_id=%1$d)", "0"},
			{"SELECT COUNT(first_answer)+SUM(first_ok<>-1) FROM statics_%d", "0"},
			{"SELECT SUM(total)+SUM(needok)+SUM(percent<>100) FROM statics_%d", "0"},
			{"SELECT SUM(forget_step)+COUNT(forget_next) FROM statics_%d", "0"},
			{"SELECT SUM(needok) FROM statics_%d", "0"},
			{"SELECT SUM(favorite) FROM statics_%d", "0"},
			{"SELECT SUM(train_over)+SUM(question_flag<>chapter_begin) FROM chapter WHERE course_id=%d", "0"},
			{"SELECT SUM(train_over)*10+SUM(question_flag<>chapter_begin) FROM chapter WHERE course_id=%d", "1"},
			{"SELECT SUM(scale)+SUM(scrolly)+SUM(percent) FROM docs WHERE course_id=%d", "0"}};

	@Test
	public void eachClearChangesItsRowsForTheCurrentOrAllCourses() {
		ActivitySettingDbAdmin admin = openAdmin();
		for (int row = 1; row <= 10; row++) {
			// Each row starts from fresh sample data, so one clear cannot hide or cause another's
			// effect.
			new DBHelper(admin).resetDB();
			String sql = CLEARS[row - 1][0], after = CLEARS[row - 1][1];
			String before = query(String.format(sql, 2));
			// Course 2 must hold something to clear, or the checks below would pass with no clear
			// at all; row 9 expects 1 rather than 0.
			assertNotEquals(after, before);
			run(admin, row, AlertDialog.BUTTON_NEUTRAL);
			// The neutral clear must reach course 1 and leave course 2 as it was.
			assertEquals("row " + row, after, query(String.format(sql, 1)));
			assertEquals("row " + row, before, query(String.format(sql, 2)));
			run(admin, row, AlertDialog.BUTTON_POSITIVE);
			assertEquals("row " + row, after, query(String.format(sql, 2)));
		}
	}

	@Test
	public void resetBackupAndRestoreTheDatabase() {
		ActivitySettingDbAdmin admin = openAdmin();
		run(admin, 13, AlertDialog.BUTTON_POSITIVE);
		assertEquals("没有找到数据库备份，数据库未改变。", ShadowToast.getTextOfLatestToast());
		// The restore attempt starts the screen again, so the test follows it before tapping the
		// next row.
		admin = follow(admin, ActivitySettingDbAdmin.class);
		exec("UPDATE statics_1 SET favorite=1");
		run(admin, 11, AlertDialog.BUTTON_POSITIVE);
		// The reset brings favorite back to the sample data's total of 2, undoing the update
		// above.
		assertEquals("2", query("SELECT SUM(favorite) FROM statics_1"));
		admin = follow(admin, ActivitySettingDbAdmin.class);
		exec("UPDATE statics_1 SET favorite=0 WHERE question_id=3");
		run(admin, 12, AlertDialog.BUTTON_POSITIVE);
		exec("UPDATE statics_1 SET favorite=1");
		// The restore brings back the backup taken while question 3 was unmarked, so the all-ones
		// update is undone and only question 4 stays marked.
		run(admin, 13, AlertDialog.BUTTON_POSITIVE);
		assertEquals("4", query("SELECT question_id FROM statics_1 WHERE favorite=1"));
	}

	@Test
	public void notesAreEncodedShownPlainAndDecoded() {
		String plain = query("SELECT question_note FROM question_1 WHERE question_id=2");
		ActivitySettingDbAdmin admin = openAdmin();
		// Decoding notes that are still plain leaves them as they were.
		run(admin, 15, AlertDialog.BUTTON_POSITIVE);
		assertEquals(plain, query("SELECT question_note FROM question_1 WHERE question_id=2"));
		run(admin, 14, AlertDialog.BUTTON_POSITIVE);
		String stored = query("SELECT question_note FROM question_1 WHERE question_id=2");
		assertNotEquals(plain, stored);
		assertEquals(plain, AES.getData(stored));
		// The screen's loader decodes the stored note, so callers still get the plain text.
		assertEquals(plain, admin.loadQuestion(2).QuestionNote);
		run(admin, 15, AlertDialog.BUTTON_POSITIVE);
		assertEquals(plain, query("SELECT question_note FROM question_1 WHERE question_id=2"));
	}

	@Test
	public void editorSavesAQuestionAndRefusesAnUnknownId() {
		ActivitySettingDbAdmin admin = openAdmin();
		SettingsTest.tapRow(admin, 0);
		ActivityQuestionModify editor = follow(admin, ActivityQuestionModify.class);
		EditText id = (EditText) editor.findViewById(R.id.modifyId);
		id.setText("99");
		editor.findViewById(R.id.loadBtn).performClick();
		// An id with no question is refused with a toast instead of being loaded.
		assertEquals("没有题号为 99 的题目", ShadowToast.getTextOfLatestToast());
		id.setText("3");
		editor.findViewById(R.id.loadBtn).performClick();
		assertEquals("谨慎性要求企业可以设置秘密准备。", text(editor, R.id.modifyContent));
		((EditText) editor.findViewById(R.id.modifyContent)).setText("谨慎性不允许设置秘密准备。");
		((EditText) editor.findViewById(R.id.modifyAnswer)).setText("A");
		editor.findViewById(R.id.saveBtn).performClick();
		assertEquals("谨慎性不允许设置秘密准备。,A", query("SELECT question_content,question_answer FROM question_1 WHERE question_id=3"));
	}
}
