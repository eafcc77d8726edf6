package cn.talrator.zcacctest;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.talrator.common.ZLFDbInfoQuestion;
import cn.talrator.widget.ZLFWidgetQuestion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The practice screen that the practice activities share: one question at a time out of the
 * selection that the subclass makes, the answer checked and written to the statistics, the
 * favourite toggle and my note. A subclass gives its title and picks its questions.
 */
public abstract class ActivityTrain extends ActivityBase {
	// Days to the next review after each step of the forget curve; past the last step it stops.
	static final int[] FORGET_DAYS = {1, 2, 4, 7, 15};

	protected ZLFWidgetQuestion widget;
	protected ZLFDbInfoQuestion question = null;
	protected List<Integer> questionIds = new ArrayList<Integer>();
	protected int position = -1;
	protected boolean answered = false;

	protected abstract int getTitleId();

	/** Makes the selection, directly or from the choice of a dialog (onChoice). */
	protected abstract void startSelection();

	void onChoice(DialogInterface dialog, int which) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.train);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);

		((TextView) findViewById(R.id.titleText)).setText(getTitleId());
		widget = (ZLFWidgetQuestion) findViewById(R.id.question);
		favoriteToggle = (ToggleButton) findViewById(R.id.favorite);
		View.OnClickListener listener = new TrainClickListener(this);
		for (int id : new int[]{R.id.titleBackBtn, R.id.submit, R.id.favorite, R.id.noteBtn, R.id.next}) {
			findViewById(id).setOnClickListener(listener);
		}
		startSelection();
	}

	/**
	 * Selects the questions of the current course that the SQL tail (WHERE condition, ORDER BY)
	 * names, over q (the question table) and s (the statistics table), and shows the first.
	 */
	protected void select(String where, String... args) {
		questionIds.clear();
		Cursor cursor = rawQuery("SELECT q.question_id FROM " + dbInfo.TableQuestion + " q LEFT JOIN "
				+ dbInfo.TableStatics + " s ON s.question_id=q.question_id WHERE " + where, args);
		while (cursor.moveToNext()) {
			questionIds.add(cursor.getInt(0));
		}
		cursor.close();
		database.close();
		position = -1;
		question = null;
		showNext();
	}

	/** The next question of the selection; a blank one past its end. */
	protected ZLFDbInfoQuestion nextQuestion() {
		if (position + 1 >= questionIds.size()) {
			return new ZLFDbInfoQuestion();
		}
		position++;
		return loadQuestion(questionIds.get(position));
	}

	void showNext() {
		ZLFDbInfoQuestion next = nextQuestion();
		if (next.QuestionId == 0) {
			showToast(question == null ? "没有符合条件的题目" : "已经是最后一题");
			return;
		}
		question = next;
		answered = false;
		widget.setQuestion(question);
		favoriteToggle.setChecked(question.StaticFavorite == 1);
	}

	void submit() {
		if (question == null || answered) {
			return;
		}
		String myAnswer = widget.getMyAnswer();
		if (myAnswer.length() == 0) {
			showToast("请选择答案");
			return;
		}
		boolean right = myAnswer.equals(question.QuestionAnswer);
		answered = true;
		widget.showAnswer(right);
		execUpdateStatic(getStaticSql(right, myAnswer));
		onAnswered(right);
	}

	/** Whether a right answer takes the question out of the error book. */
	protected boolean clearsNeedOk() {
		return false;
	}

	/** Called after an answer was checked. */
	protected void onAnswered(boolean right) {
	}

	/**
	 * The statistics of an answer: the counters, needok after a wrong answer, the first answer
	 * while none is kept, and the next step of the forget curve (back to the start when wrong).
	 */
	String getStaticSql(boolean right, String myAnswer) {
		StringBuilder sql = new StringBuilder("UPDATE " + dbInfo.TableStatics + " SET total=total+1");
		if (right) {
			sql.append(",right=right+1,percent=round(100.0*(right+1)/(total+1),1)");
			sql.append(clearsNeedOk() ? ",needok=0" : "");
		} else {
			sql.append(",wrong=wrong+1,percent=round(100.0*right/(total+1),1),needok=1");
		}
		if (question.StaticFirstRightOrWrong == -1) {
			sql.append(",first_answer='" + myAnswer + "',first_ok=" + (right ? 1 : 0));
		}
		int step = right ? question.StaticForgetStep + 1 : 0;
		if (step < FORGET_DAYS.length) {
			sql.append(",forget_step=" + step + ",forget_next='" + getDate(FORGET_DAYS[step]) + "',forget_stop=0");
		} else {
			sql.append(",forget_stop=1");
		}
		return sql.append(" WHERE question_id=" + question.QuestionId + ";").toString();
	}

	/** Today plus the given days, as the forget curve stores it. */
	static String getDate(int days) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
	}

	void toggleFavorite() {
		if (question == null) {
			favoriteToggle.setChecked(false);
			return;
		}
		// The toggle is enabled again by the task when the row is written.
		favoriteToggle.setEnabled(false);
		new TaskUpdateFavorite(this).execute("UPDATE " + dbInfo.TableStatics + " SET favorite="
				+ (favoriteToggle.isChecked() ? 1 : 0) + " WHERE question_id=" + question.QuestionId + ";");
	}

	void showNote() {
		if (question != null) {
			// The note is read again, so that one saved since the question was shown comes up.
			showNoteDialogForQuestion(widget, question.QuestionContent, question.QuestionId,
					loadQuestion(question.QuestionId).StaticNoteMy);
		}
	}
}
