/*
 * Runs one exam paper from cell 5, answering the first question correctly and the second wrongly,
 * so the hand-in score must equal the first question's score alone. Admin rows 2 and 1 then clear
 * the stored answers and the exam records.
 */
package cn.talrator.zcacctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;

public class ExamTest extends AppTestBase {

	@Test
	public void paperKeepsAnswersScoresTheHandInAndClearsEmptyIt() {
		ActivityTrainTest exam = openCell(5, ActivityTrainTest.class);
		String shown = ((TextView) exam.widget.getChildAt(0)).getText().toString();
		assertTrue(shown, shown.matches("1\\. .*\\[\\d+分\\]"));
		// Opening the exam writes one paper_user row for each question, five for this paper.
		assertEquals("5", query("SELECT COUNT(*) FROM paper_user WHERE page_id=?", exam.pageId));
		String right = query("SELECT question_answer,question_score FROM question_1 WHERE question_id=?",
				String.valueOf(exam.questionIds.get(0)));
		PracticeTest.choose(exam.widget, right.split(",")[0]);
		exam.findViewById(R.id.next).performClick();
		// Picks a letter other than the stored answer, so the second question earns nothing.
		PracticeTest.choose(exam.widget, "A".equals(exam.question.QuestionAnswer) ? "B" : "A");
		exam.findViewById(R.id.prev).performClick();
		// Moving back shows the first question with its choice kept.
		assertEquals(right.split(",")[0], exam.widget.getMyAnswer());
		exam.findViewById(R.id.handIn).performClick();
		idle();
		assertEquals("本次得分：" + right.split(",")[1] + "分", shadowOf(dialog()).getMessage().toString());
		assertEquals(right.split(",")[1], query("SELECT score FROM test_user WHERE page_id=?", exam.pageId));

		ActivitySettingDbAdmin admin = DbAdminTest.openAdmin();
		DbAdminTest.run(admin, 2, AlertDialog.BUTTON_NEUTRAL);
		assertEquals("0", query("SELECT COUNT(question_myanswer) FROM paper_user WHERE course_id=1"));
		DbAdminTest.run(admin, 1, AlertDialog.BUTTON_NEUTRAL);
		assertEquals("0,0", query("SELECT (SELECT COUNT(*) FROM test_user WHERE course_id=1),"
				+ "(SELECT COUNT(*) FROM paper_user WHERE course_id=1)"));
	}
}
