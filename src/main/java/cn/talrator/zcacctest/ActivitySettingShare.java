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
 * Share screen listing share targets with icons; ShareItemClickListener acts on the row position,
 * so list order must match it.
 */
public class ActivitySettingShare extends ActivityBase {
	protected ListView listView;
	protected TextView titleView;
	protected Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Custom title request has to precede super.onCreate and setContentView for the title
		// layout to be accepted.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(2130903061);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, 2130903076);
		
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.titleBackBtn);
		backButton.setOnClickListener(clickListener);
		titleView.setText(2131230747);
		
		listView = (ListView) findViewById(R.id.listView);
		
		List<SettingItem> list = new ArrayList<SettingItem>();
		// Rows carry only a title and an icon; the zero description id leaves the subtitle empty.
		list.add(new SettingItem(this, 2131230799, 0, 2130837632, 0));
		list.add(new SettingItem(this, 2131230800, 0, 2130837637, 0));
		list.add(new SettingItem(this, 2131230801, 0, 2130837634, 0));
		list.add(new SettingItem(this, 2131230802, 0, 2130837635, 0));
		list.add(new SettingItem(this, 2131230803, 0, 2130837633, 0));
		list.add(new SettingItem(this, 2131230808, 0, 2130837638, 0));
		list.add(new SettingItem(this, 2131230806, 0, 2130837629, 0));
		list.add(new SettingItem(this, 2131230809, 0, 2130837630, 0));
		list.add(new SettingItem(this, 2131230804, 0, 2130837636, 0));
		list.add(new SettingItem(this, 2131230805, 0, 2130837631, 0));
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/***************************Listen to ListView********************************/
	AdapterView.OnItemClickListener itemClickListener = new ShareItemClickListener(this);
	
	/*********************Handle Button****************************************/
	View.OnClickListener clickListener = new ShareSettingClickListener(this);
	
}
