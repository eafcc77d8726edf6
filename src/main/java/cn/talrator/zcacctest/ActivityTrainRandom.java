package cn.talrator.zcacctest;

import cn.talrator.common.ZLFDbInfoQuestion;

/**
 * Random practice: every question is one of the course picked at random.
 */
public class ActivityTrainRandom extends ActivityTrain {

	@Override
	protected int getTitleId() {
		return R.string.grid_random;
	}

	@Override
	protected void startSelection() {
		showNext();
	}

	@Override
	protected ZLFDbInfoQuestion nextQuestion() {
		return loadQuestion(0);
	}
}
