package cn.talrator.zcacctest;

/**
 * Favourites: the questions marked as favourite.
 */
public class ActivityTrainFavorite extends ActivityTrain {

	@Override
	protected int getTitleId() {
		return R.string.grid_favorite;
	}

	@Override
	protected void startSelection() {
		select("s.favorite=1 ORDER BY q.question_id;");
	}
}
