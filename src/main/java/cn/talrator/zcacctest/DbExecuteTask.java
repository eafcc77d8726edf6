/*
 * Runs a batch of SQL statements for the database admin screen on a background thread. A
 * cancelable spinner labelled with the given name is shown from construction, so the task must be
 * built on the UI thread. When the batch ends, the spinner is dismissed after a toast of result.
 */
package cn.talrator.zcacctest;

import android.app.ProgressDialog;
import android.os.AsyncTask;

final class DbExecuteTask extends AsyncTask {

	final ActivitySettingDbAdmin admin;

	ProgressDialog progressDialog;
	
	String result;

	public DbExecuteTask(final ActivitySettingDbAdmin admin, String name) {
		super();
		this.admin = admin;

		this.progressDialog = new ProgressDialog(admin);

		result = "ok";

		progressDialog.setMessage(name);
		progressDialog.setIndeterminate(false);
		progressDialog.setTitle(null);
		progressDialog.setIcon(null);
		progressDialog.setCancelable(true);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object... params) {
		String[] sql = (String[]) params;
		if (sql != null && sql.length > 0) {
			admin.execSqlBatch(sql);
		}
		return null;
	}

	@Override
	protected final void onPostExecute(Object rs) {
		super.onPostExecute((String) rs);

		admin.showToast(result);

		progressDialog.dismiss();
	}

}
