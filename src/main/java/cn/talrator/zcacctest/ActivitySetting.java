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

/**
 * Settings screen; the row order sets the position passed to SettingItemClickListener.
 */
public class ActivitySetting extends ActivityBase {
	protected ListView listView;
	protected TextView titleView;
	protected Button backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);

		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.titleBackBtn);
		backButton.setOnClickListener(clickListener);
		titleView.setText(R.string.grid_setting);

		listView = (ListView) findViewById(R.id.listView);

		List<SettingItem> list = new ArrayList<SettingItem>();
		list.add(new SettingItem(this, R.string.title_dbadmin, 0, 0, 0));
		list.add(new SettingItem(this, R.string.title_help, 0, 0, 0));
		list.add(new SettingItem(this, R.string.title_product, 0, 0, 0));
		list.add(new SettingItem(this, R.string.title_share, 0, 0, 0));
		list.add(new SettingItem(this, R.string.title_struct, 0, 0, 0));
		list.add(new SettingItem(this, R.string.str_fullscreen, dbInfo.Screen ? R.string.str_on : R.string.str_off, 0, 0));
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}

	/***************************Listen to ListView********************************/
	AdapterView.OnItemClickListener itemClickListener = new SettingItemClickListener(this);

	/*********************Handle Button****************************************/
	View.OnClickListener clickListener = new SettingClickListener(this);

}
