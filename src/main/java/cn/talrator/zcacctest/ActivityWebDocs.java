package cn.talrator.zcacctest;

import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Documents of the current course: the list, and a document's text in a WebView at the zoom and
 * scroll position where the reader left it. Leaving the document stores them with the percent read.
 */
public class ActivityWebDocs extends ActivityBase {
	protected ListView listView;
	protected WebView webView;
	protected List<Integer> docIds = new ArrayList<Integer>();
	/**
	 * 0 means the list is showing; back() relies on no document having id 0.
	 */
	protected int docId = 0;
	protected int scrollY = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.docs);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);

		((TextView) findViewById(R.id.titleText)).setText(R.string.grid_docs);
		findViewById(R.id.titleBackBtn).setOnClickListener(new DocsClickListener(this));
		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new DocsItemClickListener(this));
		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new DocsViewClient(this));
		showList();
	}

	void showList() {
		docIds.clear();
		List<String> titles = new ArrayList<String>();
		Cursor cursor = rawQuery("SELECT doc_id,doc_title,percent FROM " + dbInfo.TableDocs
				+ " WHERE course_id=? ORDER BY doc_id;", new String[]{String.valueOf(dbInfo.CourseId)});
		while (cursor.moveToNext()) {
			docIds.add(cursor.getInt(0));
			titles.add(cursor.getString(1) + "（已读" + cursor.getInt(2) + "%）");
		}
		cursor.close();
		database.close();
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		webView.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	void openDoc(int position) {
		// docIds is filled in the same order as the titles, so the list row indexes it.
		docId = docIds.get(position);
		Cursor cursor = rawQuery("SELECT doc_content,scale,scrolly FROM " + dbInfo.TableDocs + " WHERE doc_id=?;",
				new String[]{String.valueOf(docId)});
		cursor.moveToFirst();
		String content = cursor.getString(0);
		// A scale of 0 keeps the WebView's own zoom; the scroll position is set when the page has
		// loaded (DocsViewClient).
		webView.setInitialScale(cursor.getInt(1));
		scrollY = cursor.getInt(2);
		cursor.close();
		database.close();
		webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
		listView.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
	}

	void closeDoc() {
		// Scrollable range in screen pixels: content 2000 at scale 1.5 minus a 1000 view gives
		// 2000; scrolled 500 is 25%.
		int height = (int) (webView.getContentHeight() * webView.getScale()) - webView.getHeight();
		// A page that fits the view counts as 0 read; min caps the value at 100.
		int percent = height > 0 ? Math.min(100, webView.getScrollY() * 100 / height) : 0;
		// Scale is stored as a percent, the unit setInitialScale takes: 1.5 is stored as 150.
		execSql("UPDATE " + dbInfo.TableDocs + " SET scale=?,scrolly=?,percent=? WHERE doc_id=?;",
				new String[]{String.valueOf((int) (webView.getScale() * 100)), String.valueOf(webView.getScrollY()),
						String.valueOf(percent), String.valueOf(docId)});
		// Reset before showList so back() then leaves the list.
		docId = 0;
		showList();
	}

	/** Back: from a document to the list, from the list to the main screen. */
	void back() {
		if (docId != 0) {
			closeDoc();
		} else {
			gotoMain();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			// Consumes Back so it steps from document to list first.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
