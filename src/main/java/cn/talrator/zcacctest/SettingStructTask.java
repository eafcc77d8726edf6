/*
 * The text is the course name, then one line per chapter in chapter_id order giving its name, its
 * count and 题, then a closing 共 line with the total. doInBackground closes both the cursor and the
 * owner's database before it returns. onPostExecute runs on the main thread and only puts the text
 * into structText.
 */
package cn.talrator.zcacctest;

import android.database.Cursor;
import android.os.AsyncTask;

/**
 * Reads the current course's chapters with their question counts in the background and shows them
 * on the structure screen when done.
 */
final class SettingStructTask extends AsyncTask<String, Integer, String> {

	final ActivitySettingStruct owner;

	SettingStructTask(final ActivitySettingStruct ref) {
		owner = ref;
	}

	@Override
	protected String doInBackground(String... params) {
		StringBuilder text = new StringBuilder(owner.dbInfo.CourseName + "\n");
		int total = 0;
		// The LEFT JOIN keeps chapters that have no questions, and COUNT(q.question_id) gives them
		// 0 because it skips nulls.
		Cursor cursor = owner.rawQuery("SELECT c.chapter_name,COUNT(q.question_id) FROM " + owner.dbInfo.TableChapter
				+ " c LEFT JOIN " + owner.dbInfo.TableQuestion + " q ON q.chapter_id=c.chapter_id"
				+ " WHERE c.course_id=? GROUP BY c.chapter_id ORDER BY c.chapter_id;",
				new String[]{String.valueOf(owner.dbInfo.CourseId)});
		while (cursor.moveToNext()) {
			text.append(cursor.getString(0)).append("：").append(cursor.getInt(1)).append("题\n");
			total += cursor.getInt(1);
		}
		cursor.close();
		owner.database.close();
		return text.append("共").append(total).append("题").toString();
	}

	@Override
	protected void onPostExecute(String text) {
		owner.structText.setText(text);
	}
}
