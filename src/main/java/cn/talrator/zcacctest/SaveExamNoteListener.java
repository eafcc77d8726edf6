package cn.talrator.zcacctest;

import android.widget.EditText;

import cn.talrator.widget.ZLFWidgetExam;

/**
 * Saves my note of an exam question like the practice one, and shows it in the exam widget.
 */
final class SaveExamNoteListener extends SaveQuestionNoteListener {

	SaveExamNoteListener(final ActivityBase ref, ZLFWidgetExam widget, EditText txtNote,
			String contentFor, int questionId) {
		// A ZLFWidgetExam goes where the parent takes a ZLFWidgetQuestion, so it must be a subtype
		// of it.
		super(ref, widget, txtNote, contentFor, questionId);
	}
}
