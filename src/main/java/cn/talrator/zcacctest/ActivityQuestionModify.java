package cn.talrator.zcacctest;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cn.talrator.common.ZLFDbInfoQuestion;

/**
 * Question editor of the database admin screen: a question of the current course is read by its
 * id, and its content, options and answer are saved back.
 */
public class ActivityQuestionModify extends ActivityBase {
	// The edited columns, in the order of the UPDATE below.
	static final int[] FIELDS = {R.id.modifyContent, R.id.modifyA, R.id.modifyB, R.id.modifyC,
			R.id.modifyD, R.id.modifyE, R.id.modifyF, R.id.modifyAnswer};
	protected EditText idText;
	protected int questionId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.question_modify);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);

		((TextView) findViewById(R.id.titleText)).setText(R.string.title_modify);
		idText = (EditText) findViewById(R.id.modifyId);
		View.OnClickListener listener = new QuestionModifyClickListener(this);
		findViewById(R.id.titleBackBtn).setOnClickListener(listener);
		findViewById(R.id.loadBtn).setOnClickListener(listener);
		findViewById(R.id.saveBtn).setOnClickListener(listener);
	}

	void loadRecord() {
		String id = idText.getText().toString().trim();
		ZLFDbInfoQuestion q = loadQuestionRecord(id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0);
		questionId = q.QuestionId;
		if (questionId == 0) {
			showToast("没有题号为 " + id + " 的题目");
			return;
		}
		String[] values = {q.QuestionContent, q.OptionA, q.OptionB, q.OptionC, q.OptionD, q.OptionE, q.OptionF, q.QuestionAnswer};
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) findViewById(FIELDS[i])).setText(values[i]);
		}
	}

	void saveRecord() {
		if (questionId == 0) {
			showToast("请先输入题号并读取题目");
			return;
		}
		String[] args = new String[FIELDS.length + 1];
		for (int i = 0; i < FIELDS.length; i++) {
			args[i] = ((EditText) findViewById(FIELDS[i])).getText().toString();
		}
		args[FIELDS.length] = String.valueOf(questionId);
		execSql("UPDATE " + dbInfo.TableQuestion + " SET question_content=?,option_a=?,option_b=?,option_c=?"
				+ ",option_d=?,option_e=?,option_f=?,question_answer=? WHERE question_id=?;", args);
		showToast("题目已保存");
	}
}
