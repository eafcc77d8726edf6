/*
 * Drives the practice screens built on ActivityTrain through the main grid, checking what they
 * show and what answering writes to the statistics, chapter and note data. The helpers read the
 * question widget's children by position: 0 is the question text, 1 the option group, 2 the text
 * ending with the explanation and 3 the user's note.
 */
package cn.talrator.zcacctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.talrator.widget.ZLFWidgetQuestion;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PracticeTest extends AppTestBase {

	static String shown(ActivityTrain screen) {
		return ((TextView) screen.widget.getChildAt(0)).getText().toString();
	}

	static void choose(ZLFWidgetQuestion widget, String letters) {
		RadioGroup options = (RadioGroup) widget.getChildAt(1);
		// Option i stands for letter 'A'+i and is checked only if that letter is in letters, so
		// "BD" checks options 1 and 3 and clears the rest.
		for (int i = 0; i < options.getChildCount(); i++) {
			((CompoundButton) options.getChildAt(i)).setChecked(letters.indexOf('A' + i) >= 0);
		}
	}

	static void answer(ActivityTrain screen, String letters) {
		choose(screen.widget, letters);
		screen.findViewById(R.id.submit).performClick();
		idle();
	}

	static ActivityTrainSearch search(String keyword) {
		ActivityTrainSearch search = openCell(6, ActivityTrainSearch.class);
		search.keywordText.setText(keyword);
		clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		return search;
	}

	@Test
	public void eachCellShowsAQuestionOfItsSelection() {
		// These are prefixes of the first question text for each cell. Cell 5 is the exam screen
		// and is skipped, and the empty prefixes of cells 2 and 3 only require some text to be
		// shown.
		String[] expected = {"2. 下列各项中，属于会计信息", "1. 下列各项中，体现实质", "", "", "2. 下列各项中，属于会计信息",
				null, "4. 存货期末计量", "3. 谨慎性", "3. 谨慎性"};
		Class<?>[] screens = {ActivityTrainChapter.class, ActivityTrainForget.class, ActivityTrainRandom.class,
				ActivityTrainCustom.class, ActivityTrainError.class, null, ActivityTrainSearch.class,
				ActivityTrainFavorite.class, ActivityTrainSpecial.class};
		for (int cell = 0; cell < screens.length; cell++) {
			if (screens[cell] == null) {
				continue;
			}
			ActivityTrain screen = cell == 6 ? search("存货期末")
					: openCell(cell, screens[cell].asSubclass(ActivityTrain.class));
			// These cells start blank and show a question only after a choice in their dialog:
			// item 2 for cell 8, item 0 for the others.
			if (cell == 0 || cell == 3 || cell == 8) {
				assertTrue(shown(screen).isEmpty());
				clickDialogItem(cell == 8 ? 2 : 0);
			}
			assertTrue(cell + ": " + shown(screen), shown(screen).startsWith(expected[cell]) && !shown(screen).isEmpty());
		}
	}

	@Test
	public void answersWriteTheStatistics() {
		ActivityTrainError error = openCell(4, ActivityTrainError.class);
		answer(error, "ABCD");
		assertTrue(((TextView) error.widget.getChildAt(2)).getText().toString()
				.endsWith("\n解析：" + query("SELECT question_note FROM question_1 WHERE question_id=2")));
		String due = ActivityTrain.getDate(2);
		// percent is right over total to one decimal, so 1 of 3 gives 33.3. forget_next is
		// compared with getDate(2) computed here, so both are taken on the same day.
		assertEquals("3,1,2,33.3,0,0,1," + due, query("SELECT total,right,wrong,percent,needok,first_ok,forget_step,forget_next"
				+ " FROM statics_1 WHERE question_id=2"));
		// A set forget_stop must be cleared to 0 by the wrong answer checked below.
		exec("UPDATE statics_1 SET forget_stop=1 WHERE question_id=3");
		answer(openCell(7, ActivityTrainFavorite.class), "A");
		assertEquals("1,0,1,0,1,A,0,0," + ActivityTrain.getDate(1) + ",0", query("SELECT total,right,wrong,percent,needok,"
				+ "first_answer,first_ok,forget_step,forget_next,forget_stop FROM statics_1 WHERE question_id=3"));
	}

	@Test
	public void chapterResumesWhereItStoppedAndEnds() {
		openCell(0, ActivityTrainChapter.class);
		clickDialogItem(0);
		ActivityTrainChapter chapter = openCell(0, ActivityTrainChapter.class);
		clickDialogItem(0);
		answer(chapter, "ABCD");
		// After question 2 is answered, the chapter's resume point moves to 3 and the chapter is
		// not yet over.
		assertEquals("3,0", query("SELECT question_flag,train_over FROM chapter WHERE chapter_id=1"));
		chapter = openCell(0, ActivityTrainChapter.class);
		clickDialogItem(0);
		assertTrue(shown(chapter).startsWith("3. "));
		answer(chapter, "B");
		// Answering question 3 ends the chapter: train_over becomes 1 and question_flag returns to
		// 1.
		assertEquals("1,1", query("SELECT question_flag,train_over FROM chapter WHERE chapter_id=1"));
	}

	@Test
	public void favouriteAndNoteShowInFavourites() {
		ActivityTrainSpecial special = openCell(8, ActivityTrainSpecial.class);
		clickDialogItem(0);
		special.findViewById(R.id.favorite).performClick();
		idle();
		assertTrue(special.favoriteToggle.isEnabled());
		special.findViewById(R.id.noteBtn).performClick();
		((EditText) dialog().findViewById(R.id.note)).setText("记住定义");
		clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("我的笔记：记住定义", ((TextView) special.widget.getChildAt(3)).getText().toString());
		ActivityTrainFavorite favourites = openCell(7, ActivityTrainFavorite.class);
		assertTrue(shown(favourites).startsWith("1. "));
		assertEquals("我的笔记：记住定义", ((TextView) favourites.widget.getChildAt(3)).getText().toString());
	}

	@Test
	public void emptyKeywordAndEmptySelectionGiveToasts() {
		search(" ");
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
		search("没有这样的题");
		assertEquals("没有符合条件的题目", ShadowToast.getTextOfLatestToast());
		// Reset so the last check cannot pass on the toast left by the previous search; a keyword
		// of % must match nothing rather than every question.
		ShadowToast.reset();
		search("%");
		assertEquals("没有符合条件的题目", ShadowToast.getTextOfLatestToast());
	}
}
