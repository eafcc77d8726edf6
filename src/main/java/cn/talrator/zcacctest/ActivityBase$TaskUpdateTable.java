package cn.talrator.zcacctest;

import android.os.AsyncTask;

/**
 * Runs a SQL batch in the background without reporting any result or failure.
 */
public class ActivityBase$TaskUpdateTable extends AsyncTask<String, Integer, String> {

    final ActivityBase activity;

    public ActivityBase$TaskUpdateTable(ActivityBase activitybase) {
        super();
        activity = activitybase;
    }

    @Override
    protected String doInBackground(String... strings)
    {
        activity.execSqlBatch(strings);
        return null;
    }
}
