package cn.talrator.zcacctest;

import android.os.AsyncTask;

/**
 * Runs a SQL batch off the UI thread. The favorite toggle is enabled again only when the batch
 * completes.
 */
public class ActivityBase$TaskUpdateFavorite extends AsyncTask<String, Integer, String> {

    final ActivityBase activity;

    protected ActivityBase$TaskUpdateFavorite(ActivityBase activitybase) {
        super();
        activity = activitybase;
    }

    @Override
    protected String doInBackground(String... strings)
    {
        activity.execSqlBatch(strings);
        return null;
    }

    @Override
    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);
        // onPostExecute runs on the UI thread, so touching the view here is allowed.
        activity.favoriteToggle.setEnabled(true);
    }
}
