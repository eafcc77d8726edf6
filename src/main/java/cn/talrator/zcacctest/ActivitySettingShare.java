/*
 * Lists ten share targets on the shared setting_list layout, each row made from a title string and
 * a drawable with no detail text. Row taps go to ShareItemClickListener and the back button goes
 * to ShareSettingClickListener, and both are created with this activity when it is constructed.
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

public class ActivitySettingShare extends ActivityBase {
	protected ListView listView;
	protected TextView titleView;
	protected Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title must be requested before setContentView, and setFeatureInt then
		// installs title_setting in it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.setting_list);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_setting);
		
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.titleBackBtn);
		// clickListener was assigned by its field initializer during construction, so it is not
		// null here.
		backButton.setOnClickListener(clickListener);
		titleView.setText(R.string.title_share);
		
		listView = (ListView) findViewById(R.id.listView);
		
		// The add order sets the row positions from 0 to 9, so inserting or moving a target shifts
		// the position reported for each later row when it is clicked.
		List<SettingItem> list = new ArrayList<SettingItem>();
		// The detail argument is 0 and the drawable is passed in the third int slot, where the
		// database screen passes 0.
		list.add(new SettingItem(this, R.string.share_sms, 0, R.drawable.share_sms, 0));
		list.add(new SettingItem(this, R.string.share_sina, 0, R.drawable.share_sina, 0));
		list.add(new SettingItem(this, R.string.share_tx, 0, R.drawable.share_tx, 0));
		list.add(new SettingItem(this, R.string.share_qzone, 0, R.drawable.share_qzone, 0));
		list.add(new SettingItem(this, R.string.share_pengyou, 0, R.drawable.share_pengyou, 0));
		list.add(new SettingItem(this, R.string.share_sohu, 0, R.drawable.share_sohu, 0));
		list.add(new SettingItem(this, R.string.share_wangyi, 0, R.drawable.share_wangyi, 0));
		list.add(new SettingItem(this, R.string.share_tieba, 0, R.drawable.share_tieba, 0));
		list.add(new SettingItem(this, R.string.share_renren, 0, R.drawable.share_renren, 0));
		list.add(new SettingItem(this, R.string.share_kaixin, 0, R.drawable.share_kaixin, 0));
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(list);
		listView.setAdapter(adapter);
		// This uses the listener created at construction, which holds this activity.
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/***************************Listen to ListView********************************/
	AdapterView.OnItemClickListener itemClickListener = new ShareItemClickListener(this);
	
	/*********************Handle Button****************************************/
	View.OnClickListener clickListener = new ShareSettingClickListener(this);
	
}
