/*
 * Home screen that shows a twelve-item grid and sends each tap by position to a training screen, a
 * course picker, documents or settings. Its custom title shows the app name and the current
 * course. On resume it reads the shared settings object, applies pending reload flags and requests
 * landscape or portrait to match the full-screen setting. It restarts itself when a reload was
 * flagged and the orientation needed no change.
 */
package cn.talrator.zcacctest;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import cn.talrator.widget.GridAdapter;
import cn.talrator.widget.GridItem;

import java.util.ArrayList;
import java.util.List;

public class ActivityMain extends ActivityBase {
	private GridView gridView;
	private Button button;
	TextView titleView;

	/**
	 * Writes through an editor on the named preferences file and preselects the current theme
	 * index. `ThemeChoiceListener` handles the choice.
	 */
	static void showThemeDialog(ActivityMain main) {
		SharedPreferences.Editor editor = main.getSharedPreferences("cn.talrator.zcacctest_preferences", MODE_PRIVATE).edit();
		AlertDialog.Builder builder = new AlertDialog.Builder(main);
		builder.setTitle("请选择皮肤");
		builder.setSingleChoiceItems(new ArrayAdapter(main, R.layout.choice_item, main.getResources().getStringArray(R.array.themes)),
				main.dbInfo.Theme, new ThemeChoiceListener(main, editor));
		builder.setNegativeButton("取消", null);
		builder.show();
	}

	/**
	 * Positions follow the order in which `setupLayout` adds grid items, so the two must change
	 * together.
	 */
	static void onGridItemSelected(ActivityMain main, int position) {
		switch (position) {
		case 0:
			main.gotoActivity(main, ActivityTrainChapter.class);
			break;
		case 1:
			main.gotoActivity(main, ActivityTrainForget.class);
			break;
		case 2:
			main.gotoActivity(main, ActivityTrainRandom.class);
			break;
		case 3:
			main.gotoActivity(main, ActivityTrainCustom.class);
			break;
		case 4:
			main.gotoActivity(main, ActivityTrainError.class);
			break;
		case 5:
			main.gotoActivity(main, ActivityTrainTest.class);
			break;
		case 6:
			main.gotoActivity(main, ActivityTrainSearch.class);
			break;
		case 7:
			main.gotoActivity(main, ActivityTrainFavorite.class);
			break;
		case 8:
			main.gotoActivity(main, ActivityTrainSpecial.class);
			break;
		case 9: {
			SharedPreferences.Editor editor = main.getSharedPreferences("cn.talrator.zcacctest_preferences", MODE_PRIVATE).edit();
			AlertDialog.Builder builder = new AlertDialog.Builder(main);
			builder.setTitle("请选择科目");
			// `CourseId` is 1-based, so course 3 preselects row 2 of the list.
			builder.setSingleChoiceItems(new ArrayAdapter(main, R.layout.choice_item,
					main.getResources().getStringArray(R.array.courses)), main.dbInfo.CourseId - 1,
					new CourseChoiceListener(main, editor));
			builder.setNegativeButton("取消", null);
			builder.show();
			break;
		}
		case 10:
			main.gotoActivity(main, ActivityWebDocs.class);
			break;
		case 11:
			main.gotoActivity(main, ActivitySetting.class);
			break;
		default:
			break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (dbInfo.Screen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setupLayout();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, which is why this comes
		// before `super.onCreate` and `setupLayout`.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setupLayout();
	}

	/**
	 * Called from both `onCreate` and `onConfigurationChanged`, so it rebinds every view reference
	 * and listener each time it runs.
	 */
	private void setupLayout() {
		setContentView(R.layout.main);
		// The custom title can only be set after `setContentView`, because the title feature needs
		// a decor view.
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_main);
		titleView = ((TextView) findViewById(R.id.main_title_text));
		button = ((Button) findViewById(R.id.main_button));
		button.setOnClickListener(clickListener);
		gridView = ((GridView) findViewById(R.id.grid));
		List<GridItem> lsDesc = new ArrayList<GridItem>();
		lsDesc.add(new GridItem(R.string.grid_chapter, R.drawable.grid_chapter));
		lsDesc.add(new GridItem(R.string.grid_forget, R.drawable.grid_forget));
		lsDesc.add(new GridItem(R.string.grid_random, R.drawable.grid_random));
		lsDesc.add(new GridItem(R.string.grid_custom, R.drawable.grid_custom));
		lsDesc.add(new GridItem(R.string.grid_error, R.drawable.grid_error));
		lsDesc.add(new GridItem(R.string.grid_test, R.drawable.grid_test));
		lsDesc.add(new GridItem(R.string.grid_search, R.drawable.grid_search));
		lsDesc.add(new GridItem(R.string.grid_favorite, R.drawable.grid_favorite));
		lsDesc.add(new GridItem(R.string.grid_special, R.drawable.grid_special));
		lsDesc.add(new GridItem(R.string.grid_course, R.drawable.grid_course));
		lsDesc.add(new GridItem(R.string.grid_docs, R.drawable.grid_docs));
		lsDesc.add(new GridItem(R.string.grid_setting, R.drawable.grid_setting));
		GridAdapter adapter = new GridAdapter(this);
		adapter.setTextSize(17);
		adapter.setList(lsDesc);
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new MainGridItemClickListener(this));
	}

	@Override
	protected void onResume() {
		// Without external storage no settings were loaded, and the error dialog closes the screen.
		if (dbInfo == null) {
			super.onResume();
			return;
		}
		// Refetches the application's copy, since other screens may have replaced or flagged it.
		dbInfo = app.getDbInfo();
		boolean reloaded = false;
		if (dbInfo.NeedReloadActivity) {
			dbInfo.NeedReloadActivity = false;
			app.setDbInfo(dbInfo);
			reloaded = true;
		}

		if (dbInfo.NeedReloadSetting) reloadSetting();

		// Full-screen mode means landscape and otherwise portrait. A change in requested
		// orientation can recreate the screen, so the restart below runs only when a reload was
		// flagged and the orientation already matched.
		if (dbInfo.Screen && this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (!dbInfo.Screen && this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} else {
			if (reloaded) {
				restartActivity();
			}
		}

		// The listener is rebound here as well, since `restartActivity` and
		// `onConfigurationChanged` produce a new view tree.
		button = (Button) findViewById(R.id.main_button);
		button.setOnClickListener(clickListener);

		titleView.setText(getString(R.string.app_name) + " - " + dbInfo.CourseName);

		super.onResume();
	}

	/**
	 * Initialized during construction, so it already exists when `onCreate` calls `setupLayout`.
	 */
	View.OnClickListener clickListener = new MainButtonClickListener(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		// Back is routed to `postToUiThread` and is not passed to the base handlers. Other keys go
		// to `ActivityBase.onKeyDown`.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			postToUiThread();
			ret = false;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
