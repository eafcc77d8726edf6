package cn.talrator.zcacctest;

/**
 * Error book: the questions answered wrong (needok = 1); a right answer takes one out.
 */
public class ActivityTrainError extends ActivityTrain {

	@Override
	protected int getTitleId() {
		return R.string.grid_error;
	}

	@Override
	protected void startSelection() {
		select("s.needok=1 ORDER BY q.question_id;");
	}

	@Override
	protected boolean clearsNeedOk() {
		return true;
	}
}
