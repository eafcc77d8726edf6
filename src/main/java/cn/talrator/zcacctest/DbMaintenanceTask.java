/*
 * Runs one database maintenance action in the background while the constructor's spinner dialog is
 * shown. doInBackground switches on the action code: it resets, backs up or restores through a new
 * DBHelper, or rewrites every non-empty question note through AES.setData or AES.getData.
 * onPostExecute shows the result as a toast, reloads settings and restarts the activity after a
 * reset or restore, then dismisses the dialog.
 */
package cn.talrator.zcacctest;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import cn.talrator.common.AES;
import cn.talrator.common.DBHelper;

final class DbMaintenanceTask extends AsyncTask {

	final ActivitySettingDbAdmin admin;
	ProgressDialog runDbAction;
	/**
	 * Text for the closing toast; it stays "ok." unless a reset, backup or restore returns its own
	 * text.
	 */
	String result;
	
	public DbMaintenanceTask(final ActivitySettingDbAdmin admin, int showMessageId) {
		this.admin = admin;

		this.runDbAction = new ProgressDialog(admin);

		result = "ok.";

		runDbAction.setMessage(admin.getResources().getString(showMessageId));
		runDbAction.setIndeterminate(false);
		runDbAction.setTitle(null);
		runDbAction.setIcon(null);
		runDbAction.setCancelable(true); 
		runDbAction.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		runDbAction.show();
	}

	// Returns true when the database was replaced and the settings must be reloaded
	@Override
	protected final Object doInBackground(Object... value) {
		// The cast expects execute to get an Integer array, as DbActionListener passes, and only
		// the first element is used.
		Integer code[] = (Integer[])value;
		if(code != null && code.length > 0) {
			switch (code[0]) {
				case 0:
					// Each database action builds a fresh DBHelper and stores it on the admin
					// screen.
					admin.dbHelper = new DBHelper(admin);
					result = admin.dbHelper.resetDB();
					return true;
				case 1:
					admin.dbHelper = new DBHelper(admin);
					result = admin.dbHelper.backupDB();
					break;
				case 2:
					admin.dbHelper = new DBHelper(admin);
					result = admin.dbHelper.restoreDB();
					return true; 				
				case 3:
					String questionId; 
					StringBuilder insSql = new StringBuilder();
					Cursor cur = admin.rawQuery("SELECT question_id,question_note FROM " 
											+ admin.dbInfo.TableQuestion 
											+ " WHERE question_note<>'';", null); 
					while(cur.moveToNext()) { 
						questionId = cur.getString(0);
						String _note = cur.getString(1);
						if(_note.length() > 0) {
							try { 
								// If encryption throws, the note is written back unchanged.
								_note = AES.setData(_note);
							} catch (Exception e) {
								e.printStackTrace();
							}
							// One UPDATE per note, with single quotes doubled so the note text
							// stays inside its SQL literal.
							insSql.append("UPDATE " + admin.dbInfo.TableQuestion + 
									" SET question_note='" + _note.replace("'", "''") + 
									"' WHERE question_id='" + questionId + "';");
							// The marker lets split rebuild the statement list for execSqlBatch;
							// split drops the trailing empty piece, and with no notes the batch
							// gets one empty string.
							insSql.append("__SplitChar__");
						}
					}
					Log.v("(*******************************",insSql.toString()); 
					cur.close();
					admin.execSqlBatch(insSql.toString().split("__SplitChar__"));
					break; 
				case 4:
					StringBuilder delSql = new StringBuilder();
					cur = admin.rawQuery("SELECT question_id,question_note FROM " 
											+ admin.dbInfo.TableQuestion 
											+ " WHERE question_note<>'';", null); 
					while(cur.moveToNext()) { 
						questionId = cur.getString(0);
						String _note = cur.getString(1);
						if(_note.length() > 0) {
							try { 
								_note = AES.getData(_note);
							} catch (Exception e) {
								e.printStackTrace();
							}
							delSql.append("UPDATE " + admin.dbInfo.TableQuestion + 
									" SET question_note='" + _note.replace("'", "''") + 
									"' WHERE question_id='" + questionId + "';");
							delSql.append("__SplitChar__");
						}
					} 
					cur.close();
					admin.execSqlBatch(delSql.toString().split("__SplitChar__"));
					break; 
			default:
				break;
			} 
		} 
		// Backup, both note actions and unknown codes return false, so no reload happens.
		return false;
	}
 
	@Override
	protected final void onPostExecute(Object value) {
		Boolean ok = (Boolean)value;
		super.onPostExecute(ok);

		admin.showToast(result);
		if (ok) {
			// Drops the cached settings and reloads them, then flags settings and activity for
			// reload before restarting.
			admin.app.setDbInfo(null);
			admin.loadDbInfo(admin);
			admin.dbInfo = admin.app.getDbInfo();
			admin.dbInfo.NeedReloadSetting = true;
			admin.dbInfo.NeedReloadActivity = true;
			admin.app.setDbInfo(admin.dbInfo);
			admin.restartActivity();
		}

		runDbAction.dismiss();
	}

}
