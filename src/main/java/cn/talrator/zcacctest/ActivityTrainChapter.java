package cn.talrator.zcacctest;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter practice: a chapter of the course picked in a dialog, from its question_flag on. The flag
 * moves on as questions are answered; after the chapter's last question the chapter is marked done
 * (train_over = 1) and starts again from its first question.
 */
public class ActivityTrainChapter extends ActivityTrain {
	protected List<String[]> chapters = new ArrayList<String[]>();
	protected String chapterId;

	@Override
	protected int getTitleId() {
		return R.string.grid_chapter;
	}

	@Override
	protected void startSelection() {
		chapters.clear();
		List<String> names = new ArrayList<String>();
		Cursor cursor = rawQuery("SELECT chapter_id,question_flag,chapter_name,train_over FROM " + dbInfo.TableChapter
				+ " WHERE course_id=? ORDER BY chapter_id;", new String[]{String.valueOf(dbInfo.CourseId)});
		while (cursor.moveToNext()) {
			chapters.add(new String[]{cursor.getString(0), cursor.getString(1)});
			names.add(cursor.getString(2) + (cursor.getInt(3) == 1 ? "（已完成）" : ""));
		}
		cursor.close();
		database.close();
		new AlertDialog.Builder(this).setTitle("请选择章节")
				.setItems(names.toArray(new String[0]), new TrainChoiceListener(this)).show();
	}

	@Override
	void onChoice(DialogInterface dialog, int which) {
		chapterId = chapters.get(which)[0];
		select("q.chapter_id=? AND q.question_id>=? ORDER BY q.question_id;", chapterId, chapters.get(which)[1]);
	}

	@Override
	protected void onAnswered(boolean right) {
		if (position + 1 < questionIds.size()) {
			execSql("UPDATE " + dbInfo.TableChapter + " SET question_flag=? WHERE chapter_id=?;",
					new String[]{String.valueOf(questionIds.get(position + 1)), chapterId});
		} else {
			execSql("UPDATE " + dbInfo.TableChapter + " SET question_flag=chapter_begin,train_over=1 WHERE chapter_id=?;",
					new String[]{chapterId});
		}
	}
}
