/*
 * Builds the keyword field in startSelection and reads it back in onChoice, so a choice is only
 * handled after startSelection has run. A blank or all-space keyword only shows a toast; otherwise
 * the question list is filtered by content.
 */
package cn.talrator.zcacctest;

import android.content.DialogInterface;
import android.widget.EditText;

import cn.talrator.common.ZLFDialog;

/**
 * Search: the questions whose content holds a keyword typed in a dialog.
 */
public class ActivityTrainSearch extends ActivityTrain {
	protected EditText keywordText;

	@Override
	protected int getTitleId() {
		return R.string.grid_search;
	}

	@Override
	protected void startSelection() {
		keywordText = new EditText(this);
		ZLFDialog dialog = new ZLFDialog(this);
		dialog.setTitle("请输入搜索关键字");
		dialog.setView(keywordText);
		dialog.setPositiveButton("搜索", new TrainChoiceListener(this));
		dialog.setNegativeButton("取消", null);
		dialog.show();
	}

	@Override
	void onChoice(DialogInterface dialog, int which) {
		String keyword = keywordText.getText().toString().trim();
		if (keyword.length() == 0) {
			showToast("请输入搜索关键字");
			return;
		}
		// instr returns the keyword's 1-based position or 0, so "> 0" keeps every question whose
		// content contains it; the keyword is bound as a parameter.
		select("instr(q.question_content, ?) > 0 ORDER BY q.question_id;", keyword);
	}
}
