package cn.talrator.zcacctest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import cn.talrator.common.DBHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts each test from the app's own start (the manifest's launcher activity) with external
 * storage mounted and background tasks run in place; reads and writes the database directly.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	@Before
	public void mountStorage() {
		// Without mounted storage, main shows its error dialog and finishes. MainScreenTest
		// unmounts storage again to test that case.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// doInBackground runs in place. Results posted to the main looper still need idle() before
		// they reach the views.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static ActivityMain startMain() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Fails early if the manifest's launcher activity is no longer ActivityMain.
		assertEquals(ActivityMain.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(ActivityMain.class, launch).setup().get();
	}

	/** The activity that from started last, checked to be of class cls, and set up. */
	static <T extends Activity> T follow(Activity from, Class<T> cls) {
		// This takes the intent off the queue, so a second follow on the same activity sees the
		// next start.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Taps a cell of the main grid and follows it to its screen. */
	static <T extends Activity> T openCell(int position, Class<T> cls) {
		ActivityMain main = startMain();
		GridView grid = (GridView) main.findViewById(R.id.grid);
		// The view is null because only the position reaches the listener.
		grid.performItemClick(null, position, grid.getItemIdAtPosition(position));
		return follow(main, cls);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	static void clickDialogItem(int position) {
		shadowOf(dialog()).clickOnItem(position);
		idle();
	}

	static void clickDialogButton(int which) {
		dialog().getButton(which).performClick();
		idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The rows of a query, columns joined by "," and rows by "|". */
	static String query(String sql, String... args) {
		// Each call opens and closes its own handle.
		SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		Cursor cursor = db.rawQuery(sql, args);
		StringBuilder rows = new StringBuilder();
		while (cursor.moveToNext()) {
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				// Two rows of two columns give "a,b|c,d". A NULL column shows as "null".
				rows.append(i == 0 ? (rows.length() == 0 ? "" : "|") : ",").append(cursor.getString(i));
			}
		}
		cursor.close();
		db.close();
		return rows.toString();
	}

	static void exec(String sql) {
		SQLiteDatabase db = new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
		db.execSQL(sql);
		db.close();
	}
}
