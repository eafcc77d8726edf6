package cn.talrator.zcacctest;

/**
 * Forget curve: the answered questions whose next review is due and whose curve has not stopped.
 */
public class ActivityTrainForget extends ActivityTrain {

	@Override
	protected int getTitleId() {
		return R.string.grid_forget;
	}

	@Override
	protected void startSelection() {
		select("s.forget_stop=0 AND s.forget_next<=? ORDER BY s.forget_next,q.question_id;", getDate(0));
	}
}
