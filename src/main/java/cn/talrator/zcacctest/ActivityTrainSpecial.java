package cn.talrator.zcacctest;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Special practice: the questions of one type, picked in a dialog (question_type 1, 2 or 3).
 */
public class ActivityTrainSpecial extends ActivityTrain {
	static final String[] TYPES = {"单选题", "多选题", "判断题"};

	@Override
	protected int getTitleId() {
		return R.string.grid_special;
	}

	@Override
	protected void startSelection() {
		new AlertDialog.Builder(this).setTitle("请选择题型").setItems(TYPES, new TrainChoiceListener(this)).show();
	}

	@Override
	void onChoice(DialogInterface dialog, int which) {
		// which is the 0-based index into TYPES and question_type is 1-based, so TYPES must stay
		// in type order.
		select("q.question_type=? ORDER BY q.question_id;", String.valueOf(which + 1));
	}
}
