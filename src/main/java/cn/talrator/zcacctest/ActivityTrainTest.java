/*
 * Draws up to PAPER_SIZE random questions, records them under a page id taken from the current
 * time, and lets the user step through them, saving the widget's answer before each move. position
 * and question track the shown item. handIn freezes the answers, sums the scores of the questions
 * whose saved answer equals the stored one, and records the total; after that, show marks each
 * question right or wrong.
 */
package cn.talrator.zcacctest;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.talrator.common.ZLFDbInfoQuestion;
import cn.talrator.common.ZLFDialog;
import cn.talrator.widget.ZLFWidgetExam;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Exam: a new paper of the course's questions, kept in the paper table under a new page id and
 * shown one at a time; the answers are kept as they are chosen, and the hand-in scores the paper
 * (the scores of the right answers) and keeps the result in the test table.
 */
public class ActivityTrainTest extends ActivityBase {
	/**
	 * Used as the LIMIT of the random query, so a table with fewer questions gives a shorter
	 * paper.
	 */
	static final int PAPER_SIZE = 5;

	protected ZLFWidgetExam widget;
	protected String pageId;
	protected List<Integer> questionIds = new ArrayList<Integer>();
	protected int position = 0;
	protected ZLFDbInfoQuestion question = null;
	protected boolean handedIn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.exam);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);

		((TextView) findViewById(R.id.titleText)).setText(R.string.grid_test);
		widget = (ZLFWidgetExam) findViewById(R.id.exam);
		View.OnClickListener listener = new TestClickListener(this);
		for (int id : new int[]{R.id.titleBackBtn, R.id.prev, R.id.noteBtn, R.id.next, R.id.handIn}) {
			findViewById(id).setOnClickListener(listener);
		}
		startPaper();
	}

	void startPaper() {
		pageId = String.valueOf(System.currentTimeMillis());
		Cursor cursor = rawQuery("SELECT question_id FROM " + dbInfo.TableQuestion + " ORDER BY RANDOM() LIMIT ?;",
				new String[]{String.valueOf(PAPER_SIZE)});
		while (cursor.moveToNext()) {
			questionIds.add(cursor.getInt(0));
		}
		cursor.close();
		database.close();
		for (int i = 0; i < questionIds.size(); i++) {
			// order_no is the index in questionIds, so row 0 holds the first question drawn.
			execSql("INSERT INTO " + dbInfo.TablePaperUser + " (course_id,page_id,order_no,question_id) VALUES (?,?,?,?);",
					new String[]{String.valueOf(dbInfo.CourseId), pageId, String.valueOf(i), String.valueOf(questionIds.get(i))});
		}
		// With no questions, question stays null, and move, handIn and showNote then only toast or
		// do nothing.
		if (questionIds.isEmpty()) {
			showToast("本科目没有题目");
		} else {
			show(0);
		}
	}

	void show(int index) {
		position = index;
		question = loadExamQuestion(questionIds.get(index), index, pageId);
		widget.setQuestion(question);
		// Exact string comparison: "AB" against a stored "BA" counts as wrong.
		if (handedIn) {
			widget.showAnswer(question.PaperAnswerMy.equals(question.QuestionAnswer));
		}
	}

	void saveAnswer() {
		// After hand-in nothing is written, so the scored answers stay as recorded.
		if (question != null && !handedIn) {
			execSql("UPDATE " + dbInfo.TablePaperUser + " SET question_myanswer=? WHERE pid=?;",
					new String[]{widget.getMyAnswer(), String.valueOf(question.Pid)});
		}
	}

	void move(int step) {
		int index = position + step;
		// Example: at position 4 of 5, step 1 gives 5, which is out of range, so a toast is shown
		// and nothing is saved.
		if (question == null || index < 0 || index >= questionIds.size()) {
			showToast(step < 0 ? "已经是第一题" : "已经是最后一题");
			return;
		}
		// Must run before show, which replaces question; otherwise the answer would be written to
		// the next question's pid.
		saveAnswer();
		show(index);
	}

	void handIn() {
		if (question == null || handedIn) {
			return;
		}
		saveAnswer();
		// TOTAL gives 0.0, not NULL, when nothing matches. Unanswered rows hold NULL, which never
		// equals an answer, so they score nothing.
		Cursor cursor = rawQuery("SELECT TOTAL(q.question_score) FROM " + dbInfo.TablePaperUser + " p JOIN "
				+ dbInfo.TableQuestion + " q ON q.question_id=p.question_id"
				+ " WHERE p.page_id=? AND p.question_myanswer=q.question_answer;", new String[]{pageId});
		cursor.moveToFirst();
		double score = cursor.getDouble(0);
		cursor.close();
		database.close();
		execSql("INSERT INTO " + dbInfo.TableTestUser + " (course_id,page_id,score,test_date) VALUES (?,?,?,?);",
				new String[]{String.valueOf(dbInfo.CourseId), pageId, String.valueOf(score), ActivityTrain.getDate(0)});
		handedIn = true;
		ZLFDialog alert = new ZLFDialog(this);
		alert.setTitle("交卷");
		// "0.#" prints 4.5 as 4.5 and 5.0 as 5.
		alert.setMessage("本次得分：" + new DecimalFormat("0.#").format(score) + "分");
		alert.setPositiveButton("确定", null);
		alert.show();
		// Redraws the current question now that handedIn is set, so it shows right or wrong.
		show(position);
	}

	void showNote() {
		if (question != null) {
			// The note is read fresh through loadQuestion, not taken from the exam question.
			showNoteDialogForExam(widget, question.QuestionContent, question.QuestionId,
					loadQuestion(question.QuestionId).StaticNoteMy);
		}
	}
}
