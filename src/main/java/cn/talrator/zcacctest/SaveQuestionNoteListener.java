package cn.talrator.zcacctest;

import android.content.DialogInterface;
import android.widget.EditText;

import cn.talrator.widget.ZLFWidgetQuestion;

/**
 * Saves the typed note as my note of the question (note_my of the statistics table) and shows it
 * in the widget. contentFor is the question's content; it is not needed to save.
 */
class SaveQuestionNoteListener implements DialogInterface.OnClickListener {

	final ActivityBase owner;
	final ZLFWidgetQuestion widget;
	final EditText txtNote;
	final int questionId;

	SaveQuestionNoteListener(final ActivityBase ref, ZLFWidgetQuestion widget, EditText txtNote,
			String contentFor, int questionId) {
		owner = ref;
		this.widget = widget;
		this.txtNote = txtNote;
		this.questionId = questionId;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		// An empty note is saved as an empty string, replacing the old one.
		String note = txtNote.getText().toString();
		// UPDATE only changes an existing statistics row for question_id; it adds none.
		owner.execSql("UPDATE " + owner.dbInfo.TableStatics + " SET note_my=? WHERE question_id=?;",
				new String[]{note, String.valueOf(questionId)});
		widget.setNoteMy(note);
		owner.showToast("笔记已保存");
	}
}
