/*
 * Base screen for the quiz app that loads the shared settings, opens the local SQLite store for
 * each query and fills question objects from result rows. `onCreate` loads settings into the
 * application-wide `dbInfo` when external storage is mounted and picks the theme and full-screen
 * mode from it. Each query helper opens a new connection into the shared `dbHelper`/`database`
 * fields, so a caller must close the returned cursor and then `database` before issuing the next
 * query. Batch writes can run off the UI thread through the two nested tasks.
 */
package cn.talrator.zcacctest;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import cn.talrator.common.AES;
import cn.talrator.common.DBHelper;
import cn.talrator.common.ZLFDbInfoQuestion;
import cn.talrator.common.ZLFDbInfoSetting;
import cn.talrator.common.ZLFDialog;
import cn.talrator.widget.ZLFWidgetExam;
import cn.talrator.widget.ZLFWidgetQuestion;

import com.admogo.AdMogoLayout;
import com.gfan.sdk.statitistics.GFAgent;

/**
 * Subclasses read `dbInfo` after `super.onCreate`; it stays null when storage was not mounted.
 */
public class ActivityBase extends Activity {
	protected MyApplication app;
	protected DBHelper dbHelper;
	/**
	 * Replaced on every `execSql`, `execSqlBatch` and `rawQuery` call, so it only refers to the
	 * most recent connection.
	 */
	protected SQLiteDatabase database;
	/**
	 * Set by subclasses; `TaskUpdateFavorite` re-enables it when its batch completes.
	 */
	protected ToggleButton favoriteToggle;
	protected ZLFDbInfoSetting dbInfo;
	protected SharedPreferences prefs;
	protected Toast toast = null;
	protected AdMogoLayout adLayout;
	protected String adKey = "ADMOGO_APP_KEY_PLACEHOLDER";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Without mounted storage no settings are loaded, and the dialog's button finishes the
		// screen through `BaseFinishListener`.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// Runs before `super.onCreate`, so the theme set in `applyTheme` is already in place
			// when subclasses inflate their layouts.
			loadDbInfo(this);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("错误：（");
			builder.setMessage("请确保SD卡为可读写状态：\nUSB连接方式不能是'磁盘驱动器',请将其设置为'仅充电'\n");
			builder.setCancelable(false);
			builder.setPositiveButton("确定", new BaseFinishListener(this));
			builder.show();
		}

		super.onCreate(savedInstanceState);

		// The null check covers the storage-error path, where `dbInfo` was never assigned.
		if (dbInfo != null && dbInfo.Screen) {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	private void applyTheme() {
		// Theme indices 0 to 4 pick a style; any other value leaves the current theme unchanged.
		switch (dbInfo.Theme) {
		case 0:
			setTheme(R.style.Theme_Holo);
			break;
		case 1:
			setTheme(R.style.Theme_Blue);
			break;
		case 2:
			setTheme(R.style.Theme_Green);
			break;
		case 3:
			setTheme(R.style.Theme_Pink);
			break;
		case 4:
			setTheme(R.style.Theme_Dark);
			break;
		}
	}

	/**
	 * A positive `questionId` loads that question; zero or a negative value asks for a random one.
	 * If the query returns no row, the caller gets a fresh object with default field values; if it
	 * returns several, the last row wins.
	 */
	protected final ZLFDbInfoQuestion loadQuestion(int questionId) {
		ZLFDbInfoQuestion q = new ZLFDbInfoQuestion();
		Cursor cursor = null;
		if (questionId > 0) {
			cursor = rawQuery(ZLFDbInfoQuestion.getSqlQuestionDataById(dbInfo.TableQuestion, dbInfo.TableStatics), new String[]{String.valueOf(questionId)});
		} else {
			cursor = rawQuery(ZLFDbInfoQuestion.getSqlQuestionDataByRandom(dbInfo.TableQuestion, dbInfo.TableStatics), null);
		}
		while (cursor.moveToNext()) {
			q.QuestionId = cursor.getInt(0);
			q.Guid = cursor.getInt(1);
			q.ChapterId = cursor.getInt(2);
			q.QuestionType = cursor.getInt(3);
			q.RadioNotCheck = cursor.getInt(4) == 1 ? true : false;
			q.OptionCount = cursor.getInt(5);
			q.QuestionInfo = cursor.getString(6);
			// Prefixes the question text with its id, so id 12 with text "Ledger" becomes "12.
			// Ledger".
			q.QuestionContent = cursor.getString(0) + ". " + cursor.getString(7);
			q.QuestionPicture = cursor.getInt(8);
			q.OptionA = cursor.getString(9);
			q.OptionB = cursor.getString(10);
			q.OptionC = cursor.getString(11);
			q.OptionD = cursor.getString(12);
			q.OptionE = cursor.getString(13);
			q.OptionF = cursor.getString(14);
			q.QuestionAnswer = cursor.getString(15);
			// The note column is passed through `AES.getData` before it is stored.
			q.QuestionNote = AES.getData(cursor.getString(16));
			q.QuestionLevel = cursor.getInt(17);
			q.QuestionScore = cursor.getDouble(18);
			q.QuestionUrl = cursor.getInt(19);

			q.StaticFirstAnswer = cursor.getString(20);
			q.StaticFirstRightOrWrong = cursor.getInt(21);
			q.StaticFavorite = cursor.getInt(22);
			q.StaticNeedOk = cursor.getInt(23);
			q.StaticForgetStep = cursor.getInt(24);
			q.StaticForgetNextTime = cursor.getString(25);
			q.StaticForgetStop = cursor.getInt(26);
			q.StaticTotal = cursor.getInt(27);
			q.StaticRight = cursor.getInt(28);
			q.StaticWrong = cursor.getInt(29);
			q.StaticPercent = cursor.getDouble(30);
			q.StaticNoteMy = cursor.getString(31);
		}
		// `database` is the connection that `rawQuery` opened above, so the cursor must be closed
		// before it.
		cursor.close();
		database.close();
		return q;
	}

	/**
	 * Settings are read only once per application. Later screens reuse the cached object from
	 * `MyApplication` and only reapply the theme.
	 */
	protected final void loadDbInfo(Context context) {
		app = (MyApplication) getApplication();
		if (app.getDbInfo() == null) {
			ZLFDbInfoSetting dbInfoTmp = new ZLFDbInfoSetting();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			dbInfoTmp.loadZlfDbInfoSetting(prefs);
			// `CourseId` is 1-based: course 1 maps to the first entry of the `courses` array.
			dbInfoTmp.CourseName = getResources().getStringArray(R.array.courses)[dbInfoTmp.CourseId - 1];
			SQLiteDatabase db = new DBHelper(context).getWritableDatabase();

			Cursor cursor = db.rawQuery(
					"SELECT k, v FROM setting;", null);
			// Keys are matched without regard to case. Unknown keys are ignored, and a repeated
			// key keeps its last value.
			while (cursor.moveToNext()) {
				String k = cursor.getString(0);
				if (k.equalsIgnoreCase("uuid")) {
					dbInfoTmp.UUID = cursor.getInt(1);
					continue;
				}
				if (k.equalsIgnoreCase("uname")) {
					dbInfoTmp.Uname = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("upwd")) {
					dbInfoTmp.Upwd = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("umail")) {
					dbInfoTmp.Umail = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("uimei")) {
					dbInfoTmp.Uimei = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("uphone")) {
					dbInfoTmp.Uphone = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("uqq")) {
					dbInfoTmp.Uqq = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("usn")) {
					dbInfoTmp.Usn = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("ued")) {
					dbInfoTmp.UexpireDate = cursor.getString(1);
					continue;
				}
				if (k.equalsIgnoreCase("ulv")) {
					dbInfoTmp.ULevel = cursor.getString(1);
					continue;
				}
			}
			cursor.close();
			db.close();
			app.setDbInfo(dbInfoTmp);
		}
		dbInfo = app.getDbInfo();
		applyTheme();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Home, menu and search are handled here and return false. Every other key goes to the
		// platform handler.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			postToUiThread();
		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			gotoActivity(this, ActivityMain.class);
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH) {
			gotoActivity(this, ActivityTrainSearch.class);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return false;
	}

	/**
	 * Shows the note layout prefilled with `note`. Only the save button passes the edited text,
	 * `contentFor` and `questionId` to the exam widget's listener. Cancel has no listener, so it
	 * just closes the dialog.
	 */
	protected final void showNoteDialogForExam(final ZLFWidgetExam zlfWidgetExam,
			String contentFor, final int questionId, String note) {
		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = factory.inflate(R.layout.note, null);
		ZLFDialog alert = new ZLFDialog(this);
		alert.setView(v);
		final EditText txtNote = (EditText) v.findViewById(R.id.note);
		txtNote.setText(note);
		alert.setTitle("我的笔记");
		alert.setNegativeButton("取消", null);
		alert.setPositiveButton("保存", new SaveExamNoteListener(this, zlfWidgetExam, txtNote, contentFor, questionId));
		alert.show();

	}

	/**
	 * Same dialog as the exam version, but the save listener updates a question widget instead.
	 */
	protected final void showNoteDialogForQuestion(final ZLFWidgetQuestion zlfWidgetQuestion,
			String contentFor, final int questionId, String note) {
		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = factory.inflate(R.layout.note, null);
		ZLFDialog alert = new ZLFDialog(this);
		alert.setView(v);
		final EditText txtNote = (EditText) v.findViewById(R.id.note);
		txtNote.setText(note);
		alert.setTitle("我的笔记");
		alert.setNegativeButton("取消", null);
		alert.setPositiveButton("保存", new SaveQuestionNoteListener(this, zlfWidgetQuestion, txtNote, contentFor, questionId));
		alert.show();

	}

	/**
	 * Cancelling the previous toast first lets a new message replace it at once instead of waiting
	 * in the queue.
	 */
	protected final void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		} else {
			toast.cancel();
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	// Shows an anti-piracy dialog unless the ad layout has the expected key and size.
	protected final void checkLicense() {
		ViewGroup.LayoutParams lp = null;
		String key = null;
		adLayout = (AdMogoLayout) findViewById(R.id.body);
		// If the layout has no `R.id.body` view, the check fails and the dialog is shown.
		if (adLayout != null) {
			// While the ad manager is not yet set, the method returns without any dialog.
			if (adLayout.adMogoManager == null) {
				return;
			}
			key = adLayout.adMogoManager.keyAdMogo;
			lp = adLayout.getLayoutParams();
			// The key is compared without regard to case. The check passes only when the width is
			// match_parent and the height is wrap_content.
			if (key.equalsIgnoreCase(adKey)) {
				if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT
						&& lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
					return;
				}
			}
		}

		ZLFDialog alert = new ZLFDialog(this);
		alert.setTitle("反盗版！");
		alert.setMessage("请尊重开发者的劳动成果！");
		alert.setCancelable(false);
		alert.setNegativeButton("取消", new BaseCloseListener(this));
		alert.show();
	}

	/**
	 * Opens a new connection and closes it afterwards. With null `args` the statement runs without
	 * bound parameters.
	 */
	protected final void execSql(String sql, String[] args) {
		dbHelper = new DBHelper(this);
		database = dbHelper.getWritableDatabase();
		if (args == null) {
			database.execSQL(sql);
		} else {
			database.execSQL(sql, args);
		}
		database.close();
	}

	/**
	 * Null and empty strings are skipped. The transaction is marked successful and ended only
	 * after every statement has run. An exception skips that step and is dropped; the connection
	 * is closed in every case.
	 */
	protected final void execSqlBatch(String... sql) {
		dbHelper = new DBHelper(this);
		database = dbHelper.getWritableDatabase();
		try {
			database.beginTransaction();
			for (String s : sql) {
				if (s == null)
					continue;
				if (s.length() > 0) {
					database.execSQL(s);
				}
			}
			database.setTransactionSuccessful();
			database.endTransaction();
		} catch (Exception ex) {
		} finally {
			database.close();
		}
	}

	/**
	 * Leaves the connection open for the returned cursor. The caller closes the cursor, then
	 * `database`.
	 */
	protected final Cursor rawQuery(String sql, String[] args) {
		dbHelper = new DBHelper(this);
		database = dbHelper.getWritableDatabase();
		return database.rawQuery(sql, args);
	}

	/**
	 * Reads only the question-table columns, with no statistics, note or score. The content keeps
	 * its raw text with no numbering prefix.
	 */
	protected final ZLFDbInfoQuestion loadQuestionRecord(int questionId) {
		ZLFDbInfoQuestion q = new ZLFDbInfoQuestion();
		Cursor cursor = null;
		String[] args = {String.valueOf(questionId)};
		String sqlTable = " FROM " + dbInfo.TableQuestion;
		String sqlWhere = " WHERE question_id=?;";
		// The single placeholder in the WHERE clause is bound to `questionId`.
		cursor = rawQuery("SELECT question_id,guid,chapter_id,question_type"
				+ ",radio,option_count,question_info,question_content"
				+ ",question_image,option_a,option_b,option_c"
				+ ",option_d,option_e,option_f"
				+ ",question_answer" + sqlTable + sqlWhere, args);
		while (cursor.moveToNext()) {
			q.QuestionId = cursor.getInt(0);
			q.Guid = cursor.getInt(1);
			q.ChapterId = cursor.getInt(2);
			q.QuestionType = cursor.getInt(3);
			q.RadioNotCheck = cursor.getInt(4) == 1 ? true : false;
			q.OptionCount = cursor.getInt(5);
			q.QuestionInfo = cursor.getString(6);
			q.QuestionContent = cursor.getString(7);
			q.QuestionPicture = cursor.getInt(8);
			q.OptionA = cursor.getString(9);
			q.OptionB = cursor.getString(10);
			q.OptionC = cursor.getString(11);
			q.OptionD = cursor.getString(12);
			q.OptionE = cursor.getString(13);
			q.OptionF = cursor.getString(14);
			q.QuestionAnswer = cursor.getString(15);
		}

		cursor.close();
		database.close();
		return q;
	}

	/**
	 * The two placeholders receive the course id first and then the question id. `page_id` selects
	 * the paper whose answer columns 32 to 34 are joined in.
	 */
	protected final ZLFDbInfoQuestion loadExamQuestion(int questionId, int orderNo, String page_id) {
		ZLFDbInfoQuestion q = new ZLFDbInfoQuestion();
		String[] args = {String.valueOf(dbInfo.CourseId),
				String.valueOf(questionId)};
		String sql = ZLFDbInfoQuestion.getSqlQuestionExamById(dbInfo.TableQuestion, dbInfo.TableStatics, page_id);
		Cursor cursor = rawQuery(sql, args);
		while (cursor.moveToNext()) {
			q.QuestionId = cursor.getInt(0);
			q.Guid = cursor.getInt(1);
			q.ChapterId = cursor.getInt(2);
			q.QuestionType = cursor.getInt(3);
			q.RadioNotCheck = cursor.getInt(4) == 1 ? true : false;
			q.OptionCount = cursor.getInt(5);
			q.QuestionInfo = cursor.getString(6);
			// Numbers the question by its position in the paper and appends the score text. For
			// `orderNo` 4, text "Ledger" and score "2", this gives "5. Ledger [2分]".
			q.QuestionContent = String.valueOf(orderNo + 1) + ". " + cursor.getString(7) + " [" + cursor.getString(18) + "分]";

			q.QuestionPicture = cursor.getInt(8);
			q.OptionA = cursor.getString(9);
			q.OptionB = cursor.getString(10);
			q.OptionC = cursor.getString(11);
			q.OptionD = cursor.getString(12);
			q.OptionE = cursor.getString(13);
			q.OptionF = cursor.getString(14);
			q.QuestionAnswer = cursor.getString(15);
			q.QuestionNote = AES.getData(cursor.getString(16));
			q.QuestionLevel = cursor.getInt(17);
			q.QuestionScore = cursor.getDouble(18);
			q.QuestionUrl = cursor.getInt(19);

			q.StaticFirstAnswer = cursor.getString(20);
			q.StaticFirstRightOrWrong = cursor.getInt(21);
			q.StaticFavorite = cursor.getInt(22);
			q.StaticNeedOk = cursor.getInt(23);
			q.StaticForgetStep = cursor.getInt(24);
			q.StaticForgetNextTime = cursor.getString(25);
			q.StaticForgetStop = cursor.getInt(26);
			q.StaticTotal = cursor.getInt(27);
			q.StaticRight = cursor.getInt(28);
			q.StaticWrong = cursor.getInt(29);
			q.StaticPercent = cursor.getDouble(30);
			q.StaticNoteMy = cursor.getString(31);

			q.Pid = cursor.getInt(32);
			q.PaperAnswerMy = cursor.getString(33);
			q.PaperFlag = cursor.getInt(34);
			// Normalised to an empty string, so callers can compare the answer without a null
			// check.
			if (q.PaperAnswerMy == null) {
				q.PaperAnswerMy = "";
			}
		}
		cursor.close();
		database.close();
		return q;
	}

	/**
	 * Re-reads the preferences into the shared object, clears the reload flag and stores the
	 * object back so other screens see the update. It assumes `loadDbInfo` has already set
	 * `dbInfo` and `app`.
	 */
	protected final void reloadSetting() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		dbInfo.loadZlfDbInfoSetting(prefs);
		dbInfo.NeedReloadSetting = false;
		app.setDbInfo(dbInfo);
		applyTheme();
	}

	/**
	 * Finishes this instance and starts a new one with the same intent, so `onCreate` runs again
	 * with the current settings.
	 */
	protected final void restartActivity() {
		Intent intent = getIntent();
		finish();
		startActivity(intent);
	}

	protected final void postToUiThread() {
		runOnUiThread(new BaseUiRunnable(this));
	}

	protected final void gotoMain() {
		Intent intent = new Intent(this, ActivityMain.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * With `FLAG_ACTIVITY_CLEAR_TOP`, an instance of `cls` already in the task is brought forward
	 * and the screens above it are finished.
	 */
	public void gotoActivity(Context context, Class<?> cls) {
		Intent i = new Intent(context, cls);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	/**
	 * Runs the statements as one batch on a background thread and does nothing afterwards.
	 */
	public void execUpdateStatic(String... sql) {
		new TaskUpdateTable(this).execute(sql);
	}

	@Override
	protected void onPause() {
		super.onPause();
		GFAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		GFAgent.onResume(this);
	}

	/**
	 * Runs the batch off the UI thread, then re-enables `favoriteToggle` in `onPostExecute`, which
	 * runs on the UI thread.
	 */
	public static class TaskUpdateFavorite extends AsyncTask<String, Integer, String> {

		final ActivityBase activity;

		protected TaskUpdateFavorite(ActivityBase activitybase) {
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
			activity.favoriteToggle.setEnabled(true);
		}
	}

	/**
	 * Same background batch as `TaskUpdateFavorite`, with no UI step afterwards.
	 */
	public static class TaskUpdateTable extends AsyncTask<String, Integer, String> {

		final ActivityBase activity;

		public TaskUpdateTable(ActivityBase activitybase) {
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
}
