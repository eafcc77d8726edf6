package cn.talrator.zcacctest;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Custom practice: a number of questions, picked in a dialog, drawn at random from the course.
 */
public class ActivityTrainCustom extends ActivityTrain {
	static final String[] COUNTS = {"5", "10", "20", "50"};

	@Override
	protected int getTitleId() {
		return R.string.grid_custom;
	}

	@Override
	protected void startSelection() {
		new AlertDialog.Builder(this).setTitle("请选择题目数量").setItems(COUNTS, new TrainChoiceListener(this)).show();
	}

	@Override
	void onChoice(DialogInterface dialog, int which) {
		select("1 ORDER BY RANDOM() LIMIT ?;", COUNTS[which]);
	}
}
