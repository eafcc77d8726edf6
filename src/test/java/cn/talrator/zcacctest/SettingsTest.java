/*
 * Checks the settings list, cell 11 of the main grid: rows 0 to 4 open their screens, the back
 * buttons lead back, the product and share rows start the right intents, row 5 switches full
 * screen, and the structure screen lists its chapters.
 */
package cn.talrator.zcacctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SettingsTest extends AppTestBase {

	static Intent tapRow(Activity screen, int position) {
		ListView list = (ListView) screen.findViewById(R.id.listView);
		list.performItemClick(null, position, list.getItemIdAtPosition(position));
		// Peeking leaves the started intent in place, so follow can still take it afterwards.
		return shadowOf(screen).peekNextStartedActivity();
	}

	static <T extends Activity> T openRow(int position, Class<T> cls) {
		ActivitySetting settings = openCell(11, ActivitySetting.class);
		tapRow(settings, position);
		return follow(settings, cls);
	}

	@Test
	public void eachRowOpensItsScreenAndEachBackReturns() {
		Class<?>[] screens = {ActivitySettingDbAdmin.class, ActivitySettingHelp.class, ActivitySettingProduct.class,
				ActivitySettingShare.class, ActivitySettingStruct.class};
		for (int i = 0; i < screens.length; i++) {
			Activity screen = openRow(i, screens[i].asSubclass(Activity.class));
			// Each sub-screen's back button goes to ActivitySetting, and that screen's back button
			// goes to ActivityMain.
			screen.findViewById(R.id.titleBackBtn).performClick();
			ActivitySetting settings = follow(screen, ActivitySetting.class);
			settings.findViewById(R.id.titleBackBtn).performClick();
			follow(settings, ActivityMain.class);
		}
	}

	@Test
	public void productTapViewsItsLink() {
		Intent intent = tapRow(openRow(2, ActivitySettingProduct.class), 1);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://www.example.com/apps/cjkj", intent.getDataString());
	}

	@Test
	public void shareSendsSmsOrViewsTheEncodedLink() {
		ActivitySettingShare share = openRow(3, ActivitySettingShare.class);
		Intent sms = tapRow(share, 0);
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertEquals(share.getString(R.string.str_share_title) + share.getString(R.string.str_share_reason)
				+ "http://www.example.com/zcacctest", sms.getStringExtra("sms_body"));
		// The second share row ends its link with the encoded share picture text.
		assertTrue(tapRow(share, 1).getDataString().endsWith("&pic=" + Uri.encode(share.getString(R.string.str_share_pic_1))));
		// Row 8 views a share link whose link and title parameters are URL-encoded.
		Intent renren = tapRow(share, 8);
		assertEquals(Intent.ACTION_VIEW, renren.getAction());
		assertEquals("http://share.renren.com/share/buttonshare.do?link=http%3A%2F%2Fwww.example.com%2Fzcacctest"
				+ "&title=%E4%BC%9A%E8%AE%A1%E8%81%8C%E7%A7%B0%E8%80%83%E8%AF%95", renren.getDataString());
	}

	@Test
	public void fullScreenSwitchesTheMainScreen() {
		ActivitySetting settings = openCell(11, ActivitySetting.class);
		for (boolean on : new boolean[]{true, false}) {
			// Row 5 stores the flipped setting and restarts ActivitySetting, so the loop carries
			// on with the restarted instance.
			tapRow(settings, 5);
			settings = follow(settings, ActivitySetting.class);
			settings.findViewById(R.id.titleBackBtn).performClick();
			Intent intent = shadowOf(settings).getNextStartedActivity();
			// The main screen is built from the intent that the back button started, and the
			// controller is kept for the rotation below.
			ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class, intent).setup();
			ActivityMain main = controller.get();
			if (on) {
				Configuration turned = new Configuration(main.getResources().getConfiguration());
				turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
				// With full screen on, the landscape layout must hold exactly one view showing the
				// theme text, and that view must open the theme picker.
				main = controller.configurationChange(turned).get();
				ArrayList<View> themeButtons = new ArrayList<View>();
				main.getWindow().getDecorView().findViewsWithText(themeButtons, "皮肤", View.FIND_VIEWS_WITH_TEXT);
				assertEquals(1, themeButtons.size());
				themeButtons.get(0).performClick();
				assertEquals("请选择皮肤", shadowOf(dialog()).getTitle().toString());
			}
			int flags = main.getWindow().getAttributes().flags;
			// FLAG_FULLSCREEN and the landscape request follow the setting; with it off, the
			// screen asks for portrait.
			assertEquals(on, (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
			assertEquals(on ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
					main.getRequestedOrientation());
		}
	}

	@Test
	public void structureListsTheCourseChaptersWithCounts() {
		ActivitySettingStruct struct = openRow(4, ActivitySettingStruct.class);
		// The button starts SettingStructTask; background tasks run in place here, and idle
		// delivers the result to the text view.
		struct.findViewById(R.id.structButton).performClick();
		idle();
		String shown = text(struct, R.id.structText);
		// The two sample chapters have 3 questions each, giving a total of 6.
		assertTrue(shown, shown.contains("总论：3题\n存货：3题\n共6题"));
	}
}
