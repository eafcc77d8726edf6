package cn.talrator.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.talrator.common.ZLFDbInfoQuestion;

/**
 * Shows an exam question with the answer already chosen in the paper; the right answer stays
 * hidden until the screen asks for it after the hand-in.
 */
public class ZLFWidgetExam extends ZLFWidgetQuestion {

	public ZLFWidgetExam(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setQuestion(ZLFDbInfoQuestion q) {
		super.setQuestion(q);
		setMyAnswer(q.PaperAnswerMy);
	}
}
