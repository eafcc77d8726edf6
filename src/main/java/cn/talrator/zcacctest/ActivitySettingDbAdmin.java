/*
 * Shows a database-maintenance screen as a list of sixteen setting rows, and provides static
 * helpers that clear stored study data. Each show helper opens a dialog with all-courses,
 * current-course and cancel buttons, and passes the activity to the listener of each button. Each
 * clear helper builds SQL from the table names, course id and course name in the activity's dbInfo
 * field, which this class does not declare. It then hands the statements and a progress message to
 * a DbExecuteTask. Every helper is static and takes the activity as its first argument, so
 * listener objects that hold the activity can call them.
 */
package cn.talrator.zcacctest;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.talrator.common.SettingAdapter;
import cn.talrator.common.SettingItem;

import java.util.ArrayList;
import java.util.List;

public class ActivitySettingDbAdmin extends ActivityBase {
	/**
	 * These views are assigned in onCreate and stay null until setContentView has run.
	 */
	protected ListView listView;
	protected TextView titleView;
	protected Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title must be requested before setContentView, because Android rejects a
		// window-feature request once content is set. setFeatureInt then puts the title_setting
		// layout into that title area.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);
		
		// These ids come from the title_setting layout, which setFeatureInt has just attached to
		// the window, not from setting_list.
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.titleBackBtn);
		// clickListener is an instance field, so its initializer runs when the activity is
		// constructed, before onCreate, and the value passed here is not null.
		backButton.setOnClickListener(clickListener);
		titleView.setText(R.string.title_dbadmin);
		
		listView = (ListView) findViewById(R.id.listView);
		
		// The order of the adds sets each row's position from 0 to 15, so inserting or reordering
		// an entry shifts the position reported for every later row when it is clicked.
		List<SettingItem> list = new ArrayList<SettingItem>();
		// Every row passes 0 for the last two int arguments, and several rows, such as
		// db_first_answers, also pass 0 for the detail text.
		list.add(new SettingItem(this, R.string.db_modify, R.string.db_modify_detail, 0, 0));
		list.add(new SettingItem(this, R.string.db_test_info, R.string.db_test_info_detail, 0, 0));
		list.add(new SettingItem(this, R.string.db_paper_answers, R.string.db_paper_answers_detail, 0, 0));
		list.add(new SettingItem(this, R.string.db_first_answers, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_statistics, R.string.db_statistics_detail, 0, 0));
		list.add(new SettingItem(this, R.string.db_forget_curve, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_wrong_book, R.string.db_wrong_book_detail, 0, 0));
		list.add(new SettingItem(this, R.string.db_favorites, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_chapter_progress, R.string.db_chapter_progress_detail, 0, 0));
		list.add(new SettingItem(this, R.string.db_chapter_finished, R.string.db_chapter_finished_detail, 0, 0));
		list.add(new SettingItem(this, R.string.db_doc_progress, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_reset, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_backup, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_restore, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_encode, 0, 0, 0));
		list.add(new SettingItem(this, R.string.db_decode, 0, 0, 0));
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/*********************Handle Button****************************************/
	View.OnClickListener clickListener = new AdminButtonListener(this);
	
	/***************************Listen to ListView********************************/
	AdapterView.OnItemClickListener itemClickListener = new DbAdminItemClickListener(this);
	
	/*
	 * Each clear action works on every course when allCourses is set,
	 * otherwise only on the current course.
	 */
	static void showClearTestInfoDialog(ActivitySettingDbAdmin admin) {
		// The positive button means all courses, the neutral button the current course, and the
		// negative button cancel. The message ends with dbInfo.CourseName, so the user can see
		// which course the neutral button would affect.
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_test_info) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearTestInfoPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearTestInfoNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearTestInfoCancelListener(admin));
		builder.show();
	}
	
	/**
	 * This is a generic OK/Cancel confirmation. Only messageId is shown here; actionId and
	 * progressMessageId are only handed to the DbActionListener that is attached to OK.
	 */
	static void showConfirmDialog(ActivitySettingDbAdmin admin, int actionId, int messageId, int progressMessageId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(messageId);
		builder.setPositiveButton(R.string.str_ok, new DbActionListener(admin, progressMessageId, actionId));
		builder.setNegativeButton(R.string.str_cancel, new DbActionCancelListener(admin));
		builder.show();
	}
	
	/**
	 * With allCourses false the WHERE clause limits both deletes to dbInfo.CourseId; with true it
	 * stays empty and both tables are wiped entirely.
	 */
	static void clearTestInfo(ActivitySettingDbAdmin admin, boolean allCourses) {
		// The defaults describe the all-courses case: an empty filter and the all-courses progress
		// message. The branch below overwrites both for the current course only.
		String whereClause = "";
		String message = "\u6b63\u5728\u6e05\u7a7a\u4e60\u9898\u81ea\u6d4b\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....";
		if (!allCourses) {
			// For example, with CourseId 7 the filter becomes " WHERE course_id=7", and the same
			// text is appended to both statements, so both stay scoped to one course.
			whereClause = " WHERE course_id=" + admin.dbInfo.CourseId;
			message = "\u6b63\u5728\u6e05\u7a7a\u4e60\u9898\u81ea\u6d4b\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....";
		}
		// Each statement ends in ';', and they are passed as one array: the test-user table first,
		// then the paper-user table.
		String[] statements = {"DELETE FROM " + admin.dbInfo.TableTestUser + whereClause + ";",
				"DELETE FROM " + admin.dbInfo.TablePaperUser + whereClause + ";"};
		new DbExecuteTask(admin, message).execute(statements);
	}
	
	static void showClearPaperAnswersDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_paper_answers_detail) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearPaperAnswersPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearPaperAnswersNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearPaperAnswersCancelListener(admin));
		builder.show();
	}
	
	static void clearPaperAnswers(ActivitySettingDbAdmin admin, boolean allCourses) {
		String whereClause = "";
		String message = "\u6b63\u5728\u6e05\u7a7a\u6a21\u62df\u8bd5\u9898\u7b54\u9898\u8bb0\u5f55(\u6240\u6709\u79d1\u76ee)....";
		if (!allCourses) {
			whereClause = " WHERE course_id=" + admin.dbInfo.CourseId;
			message = "\u6b63\u5728\u6e05\u7a7a\u6a21\u62df\u8bd5\u9898\u7b54\u9898\u8bb0\u5f55(\u5f53\u524d\u79d1\u76ee)....";
		}
		// This deletes rows from the test-system table but keeps the paper-user rows, only setting
		// question_myanswer to null. The paper records therefore survive with empty answers, and
		// the same course filter applies to both statements.
		String[] statements = {"DELETE FROM " + admin.dbInfo.TableTestSystem + whereClause + ";",
				"UPDATE " + admin.dbInfo.TablePaperUser + " SET question_myanswer=null" + whereClause + ";"};
		new DbExecuteTask(admin, message).execute(statements);
	}
	
	static void showClearFirstAnswersDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_first_answers) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearFirstAnswersPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearFirstAnswersNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearFirstAnswersCancelListener(admin));
		builder.show();
	}
	
	static void clearFirstAnswers(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			// In the all-courses branch the statements come from the clear_first_answers array
			// resource, not from dbInfo table names, so changing what this touches means editing
			// that resource.
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7406\u9996\u6b21\u7b54\u9898\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.clear_first_answers));
		} else {
			// The current-course branch has no WHERE clause; it updates every row of TableStatics,
			// so its scope depends on which table dbInfo.TableStatics names for the current
			// course.
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET first_ok=-1,first_answer=null;";
			// The single statement is wrapped in a one-element array, so both branches pass
			// DbExecuteTask the same form.
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7406\u9996\u6b21\u7b54\u9898\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
	static void showClearStatisticsDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_statistics_detail) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearStatisticsPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearStatisticsNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearStatisticsCancelListener(admin));
		builder.show();
	}
	
	static void clearStatistics(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			// As with first answers, the all-courses statements come from the clear_statistics
			// array resource.
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7b54\u9898\u7edf\u8ba1\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.clear_statistics));
		} else {
			// The counts go to 0 but percent goes to 100, not 0. The statement also sets needok=0,
			// the same column clearWrongBook resets, so clearing statistics also clears what
			// clearWrongBook clears. Like the other TableStatics updates here, it has no course
			// filter.
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET total=0,right=0,wrong=0,percent=100,needok=0;";
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7b54\u9898\u7edf\u8ba1\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
	static void showClearForgetCurveDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_forget_curve) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearForgetCurvePositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearForgetCurveNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearForgetCurveCancelListener(admin));
		builder.show();
	}
	
	static void clearForgetCurve(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			// The all-courses statements come from the clear_forget_curve array resource.
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9057\u5fd8\u66f2\u7ebf\u4fe1\u606f(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.clear_forget_curve));
		} else {
			// forget_next is set to null, while forget_step and forget_stop go back to 0.
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET forget_step=0,forget_next=null,forget_stop=0;";
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9057\u5fd8\u66f2\u7ebf\u4fe1\u606f(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
	static void showClearWrongBookDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_wrong_book) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearWrongBookPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearWrongBookNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearWrongBookCancelListener(admin));
		builder.show();
	}
	
	static void clearWrongBook(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9519\u9898\u672c(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.clear_wrong_book));
		} else {
			// Only needok is reset; the other columns in the statistics table are left as they
			// are.
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET needok=0;";
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u9519\u9898\u672c(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
	static void showClearFavoritesDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_favorites) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearFavoritesPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearFavoritesNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearFavoritesCancelListener(admin));
		builder.show();
	}
	
	static void clearFavorites(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7406\u9898\u76ee\u6536\u85cf\u5217\u8868(\u6240\u6709\u79d1\u76ee)....")
					.execute(admin.getResources().getStringArray(R.array.clear_favorites));
		} else {
			// Only favorite is reset, to 0; the statistics and forget-curve columns in the same
			// table are untouched.
			String sql = "UPDATE " + admin.dbInfo.TableStatics + " SET favorite=0;";
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7406\u9898\u76ee\u6536\u85cf\u5217\u8868(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
	static void showClearChapterProgressDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_chapter_progress) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearChapterProgressPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearChapterProgressNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearChapterProgressCancelListener(admin));
		builder.show();
	}
	
	static void clearChapterProgress(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			// question_flag=chapter_begin copies each row's own chapter_begin value. For example,
			// a row with chapter_begin 40 and question_flag 55 ends with question_flag 40 and
			// train_over 0. With no WHERE clause, this covers every row in the table.
			String sql = "UPDATE " + admin.dbInfo.TableChapter + " SET train_over=0,question_flag=chapter_begin;";
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u7ec3\u4e60\u8fdb\u5ea6(\u6240\u6709\u79d1\u76ee)....")
					.execute(new String[]{sql});
		} else {
			// This is the same reset limited to rows whose course_id equals dbInfo.CourseId.
			String sql = "UPDATE " + admin.dbInfo.TableChapter
					+ " SET train_over=0,question_flag=chapter_begin WHERE course_id=" + admin.dbInfo.CourseId + ";";
			new DbExecuteTask(admin, "\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u7ec3\u4e60\u8fdb\u5ea6(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
	static void showClearChapterFinishedDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_chapter_finished) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearChapterFinishedPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearChapterFinishedNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearChapterFinishedCancelListener(admin));
		builder.show();
	}
	
	static void clearChapterFinished(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			// Only train_over is cleared, and question_flag keeps its value. That differs from
			// clearChapterProgress, which also moves question_flag back to chapter_begin.
			String sql = "UPDATE " + admin.dbInfo.TableChapter + " SET train_over=0;";
			new DbExecuteTask(admin,
					"\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u5b8c\u6210\u72b6\u6001\u6807\u8bb0(\u6240\u6709\u79d1\u76ee)....")
					.execute(new String[]{sql});
		} else {
			String sql = "UPDATE " + admin.dbInfo.TableChapter + " SET train_over=0 WHERE course_id=" + admin.dbInfo.CourseId + ";";
			new DbExecuteTask(admin,
					"\u6b63\u5728\u6e05\u7a7a\u7ae0\u8282\u5b8c\u6210\u72b6\u6001\u6807\u8bb0(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
	static void showClearDocProgressDialog(ActivitySettingDbAdmin admin) {
		AlertDialog.Builder builder = new AlertDialog.Builder(admin);
		builder.setTitle(R.string.str_tip);
		builder.setMessage(admin.getString(R.string.db_doc_progress) + "\n\u5f53\u524d\u79d1\u76ee\uff1a" + admin.dbInfo.CourseName);
		builder.setPositiveButton(R.string.str_all_courses, new ClearDocProgressPositiveListener(admin));
		builder.setNeutralButton(R.string.str_current_course, new ClearDocProgressNeutralListener(admin));
		builder.setNegativeButton(R.string.str_cancel, new ClearDocProgressCancelListener(admin));
		builder.show();
	}
	
	static void clearDocProgress(ActivitySettingDbAdmin admin, boolean allCourses) {
		if (allCourses) {
			// All three reading-progress columns, scale, scrolly and percent, are set to 0 in
			// every row of the docs table.
			String sql = "UPDATE " + admin.dbInfo.TableDocs + " SET scale=0,scrolly=0,percent=0;";
			new DbExecuteTask(admin,
					"\u6b63\u5728\u6e05\u9664\u5927\u7eb2\u8bb2\u4e49\u6587\u6863\u9605\u8bfb\u8fdb\u5ea6(\u6240\u6709\u79d1\u76ee)....")
					.execute(new String[]{sql});
		} else {
			// This is the same reset limited to rows whose course_id matches dbInfo.CourseId.
			String sql = "UPDATE " + admin.dbInfo.TableDocs + " SET scale=0,scrolly=0,percent=0 WHERE course_id="
					+ admin.dbInfo.CourseId + ";";
			new DbExecuteTask(admin,
					"\u6b63\u5728\u6e05\u9664\u5927\u7eb2\u8bb2\u4e49\u6587\u6863\u9605\u8bfb\u8fdb\u5ea6(\u5f53\u524d\u79d1\u76ee)....")
					.execute(new String[]{sql});
		}
	}
	
}
