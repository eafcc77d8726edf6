/*
 * Starts the main screen from the launcher and checks its title, its grid, the settings read from
 * the sample data, the course and theme pickers, the missing-storage error and the key handling.
 * Both pickers store the choice and restart ActivityMain, so the tests follow the restart and
 * inspect the new instance.
 */
package cn.talrator.zcacctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

public class MainScreenTest extends AppTestBase {

	@Test
	public void startShowsCourseTitleTwelveCellsAndSettingRows() {
		ActivityMain main = startMain();
		assertEquals("会计职称考试 - 中级会计实务", text(main, R.id.main_title_text));
		assertEquals(12, ((GridView) main.findViewById(R.id.grid)).getCount());
		// The sample setting table writes its keys in several cases.
		assertEquals(1001, main.dbInfo.UUID);
		assertEquals("考生", main.dbInfo.Uname);
		assertEquals("student@example.com", main.dbInfo.Umail);
	}

	@Test
	public void coursePickerPutsTheNewCourseInTheTitle() {
		ActivityMain main = startMain();
		((GridView) main.findViewById(R.id.grid)).performItemClick(null, 9, 9);
		// Cell 9 opens the course picker, and item 1 selects the course whose tables end in 2.
		clickDialogItem(1);
		ActivityMain restarted = follow(main, ActivityMain.class);
		assertEquals("会计职称考试 - 财务管理", text(restarted, R.id.main_title_text));
		assertEquals("statics_2", restarted.dbInfo.TableStatics);
	}

	@Test
	public void themePickerGivesTheRestartedScreenItsTheme() {
		ActivityMain main = startMain();
		main.findViewById(R.id.main_button).performClick();
		// The effect of theme item 4 is checked through the window background that the restarted
		// screen resolves from its theme.
		clickDialogItem(4);
		ActivityMain restarted = follow(main, ActivityMain.class);
		TypedValue background = new TypedValue();
		restarted.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
		assertEquals(0xff202020, background.data);
	}

	@Test
	public void withoutStorageTheErrorDialogClosesMain() {
		// Overrides the mounted state that mountStorage sets before each test.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		ActivityMain main = startMain();
		assertEquals("错误：（", shadowOf(dialog()).getTitle().toString());
		clickDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backAndHomeMoveTheTaskBackMenuAndSearchOpenScreens() {
		ActivityMain main = startMain();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
		// Back does not finish the screen; it moves the task to the background.
		assertTrue(shadowOf(main).isTaskMovedToBack());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		// Menu starts ActivityMain again, and search opens the search screen.
		follow(main, ActivityMain.class);
		main.onKeyDown(KeyEvent.KEYCODE_SEARCH, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH));
		follow(main, ActivityTrainSearch.class);
	}

	@Test
	public void licenceCheckRefusesAndItsButtonReturnsToMain() {
		ActivityMain main = startMain();
		// checkLicense is called directly; here it shows the refusal dialog, whose negative button
		// starts the main screen.
		main.checkLicense();
		assertEquals("反盗版！", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
		follow(main, ActivityMain.class);
	}
}
