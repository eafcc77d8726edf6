/*
 * Lists eight product rows on the shared setting_list layout, each row made from a title string, a
 * second string and a drawable. Row taps go to ProductItemClickListener and the title-bar back
 * button goes to ProductSettingClickListener, and both listeners are created with this activity
 * when it is constructed.
 */
package cn.talrator.zcacctest;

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

public class ActivitySettingProduct extends ActivityBase {
	protected ListView listView;
	protected TextView titleView;
	protected Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title is requested before setContentView, as Android requires, and the title
		// layout is attached with setFeatureInt just after.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);
		
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.titleBackBtn);
		// The listener field was set during construction, before onCreate ran, so it is not null
		// at this point.
		backButton.setOnClickListener(clickListener);
		titleView.setText(R.string.title_product);
		
		listView = (ListView) findViewById(R.id.listView);
		
		// The rows are added in the order 1, 2, 3, 4, 6, 7, 5, 8, and that order, not the resource
		// numbers, sets the position each row reports when it is clicked.
		List<SettingItem> list = new ArrayList<SettingItem>();
		// This constructor takes a boolean last argument, where the database and share screens
		// pass an int.
		list.add(new SettingItem(this, R.string.product_1, R.string.product_1_link, R.drawable.product_1, false));
		list.add(new SettingItem(this, R.string.product_2, R.string.product_2_link, R.drawable.product_2, false));
		list.add(new SettingItem(this, R.string.product_3, R.string.product_3_link, R.drawable.product_3, false));
		list.add(new SettingItem(this, R.string.product_4, R.string.product_4_link, R.drawable.product_4, false));
		list.add(new SettingItem(this, R.string.product_6, R.string.product_6_link, R.drawable.product_6, false));
		list.add(new SettingItem(this, R.string.product_7, R.string.product_7_link, R.drawable.product_7, false));
		list.add(new SettingItem(this, R.string.product_5, R.string.product_5_link, R.drawable.product_5, false));
		list.add(new SettingItem(this, R.string.product_8, R.string.product_8_link, R.drawable.product_8, false));
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(list);
		listView.setAdapter(adapter);
		// This uses the listener created at construction, which holds this activity.
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/***************************Listen to ListView********************************/
	AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(this);
	
	/*********************Handle Button****************************************/
	View.OnClickListener clickListener = new ProductSettingClickListener(this);
	
}
