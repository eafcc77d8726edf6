/*
 * Checks that the documents screen, cell 10 of the main grid, reopens a document at its stored
 * scroll place and stores the new place when the reader goes back. It then checks that admin row
 * 10 zeroes the stored scale, scroll and percent for course 1.
 */
package cn.talrator.zcacctest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;

public class DocsTest extends AppTestBase {

	/** Opens the first document and lets its page finish loading. */
	static WebView open(ActivityWebDocs docs) {
		ListView list = (ListView) docs.findViewById(R.id.listView);
		list.performItemClick(null, 0, 0);
		WebView web = (WebView) docs.findViewById(R.id.webView);
		// Robolectric's WebView loads no page, so the finished callback is fired by hand to let
		// the screen's after-load steps run, such as moving to the stored scroll place.
		shadowOf(web).getWebViewClient().onPageFinished(web, null);
		return web;
	}

	@Test
	public void documentOpensAtItsStoredPlaceAndStoresTheNewOne() {
		ActivityWebDocs docs = openCell(10, ActivityWebDocs.class);
		ListView list = (ListView) docs.findViewById(R.id.listView);
		assertEquals(1, list.getCount());
		assertEquals("中级会计实务考试大纲（已读20%）", list.getItemAtPosition(0));
		WebView web = open(docs);
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("<h3>中级会计实务考试大纲</h3>"));
		assertEquals(60, web.getScrollY());
		web.scrollTo(0, 120);
		// The back key closes the document, writes its scroll offset to the docs table and shows
		// the list again.
		docs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("120", query("SELECT scrolly FROM docs WHERE course_id=1"));
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(120, open(docs).getScrollY());
		// The first click closes the reopened document and the second leaves for the main screen.
		docs.findViewById(R.id.titleBackBtn).performClick();
		docs.findViewById(R.id.titleBackBtn).performClick();
		follow(docs, ActivityMain.class);

		ActivitySettingDbAdmin admin = DbAdminTest.openAdmin();
		DbAdminTest.run(admin, 10, AlertDialog.BUTTON_NEUTRAL);
		assertEquals("0,0,0", query("SELECT scale,scrolly,percent FROM docs WHERE course_id=1"));
	}
}
