package cn.talrator.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.talrator.common.ZLFDbInfoQuestion;

/**
 * Shows a practice question: its content, its options (check boxes for multiple choice, radio
 * buttons otherwise), after the check the right answer with its explanation, and my note.
 */
public class ZLFWidgetQuestion extends LinearLayout {
	protected ZLFDbInfoQuestion question;
	protected TextView contentView;
	protected RadioGroup optionGroup;
	protected TextView answerView;
	protected TextView noteView;

	public ZLFWidgetQuestion(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		contentView = addText(18);
		optionGroup = new RadioGroup(context);
		addView(optionGroup);
		answerView = addText(16);
		noteView = addText(16);
	}

	private TextView addText(int size) {
		TextView view = new TextView(getContext());
		view.setTextSize(size);
		view.setPadding(0, 8, 0, 8);
		addView(view);
		return view;
	}

	public void setQuestion(ZLFDbInfoQuestion q) {
		question = q;
		contentView.setText(q.QuestionContent);
		optionGroup.clearCheck();
		optionGroup.removeAllViews();
		String[] options = {q.OptionA, q.OptionB, q.OptionC, q.OptionD, q.OptionE, q.OptionF};
		for (int i = 0; i < q.OptionCount && i < options.length; i++) {
			CompoundButton option = q.QuestionType == 2 ? new CheckBox(getContext()) : new RadioButton(getContext());
			option.setText((char) ('A' + i) + ". " + options[i]);
			optionGroup.addView(option);
		}
		answerView.setText("");
		setNoteMy(q.StaticNoteMy);
	}

	/** The letters of the checked options, for example "AC". */
	public String getMyAnswer() {
		StringBuilder answer = new StringBuilder();
		for (int i = 0; i < optionGroup.getChildCount(); i++) {
			if (((CompoundButton) optionGroup.getChildAt(i)).isChecked()) {
				answer.append((char) ('A' + i));
			}
		}
		return answer.toString();
	}

	protected void setMyAnswer(String answer) {
		for (int i = 0; i < optionGroup.getChildCount(); i++) {
			((CompoundButton) optionGroup.getChildAt(i)).setChecked(answer.indexOf('A' + i) >= 0);
		}
	}

	public void showAnswer(boolean right) {
		String note = question.QuestionNote == null || question.QuestionNote.length() == 0 ? "" : "\n解析：" + question.QuestionNote;
		answerView.setText((right ? "回答正确！" : "回答错误！") + "正确答案：" + question.QuestionAnswer + note);
	}

	public void setNoteMy(String note) {
		noteView.setText(note == null || note.length() == 0 ? "" : "我的笔记：" + note);
	}
}
