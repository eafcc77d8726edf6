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
 * Product list screen; the row order sets the position passed to ProductItemClickListener, so rows
 * must stay aligned with it.
 */
public class ActivitySettingProduct extends ActivityBase {
	protected ListView listView;
	protected TextView titleView;
	protected Button backButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title must be requested before content is set, and its layout applied right
		// after setContentView.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(2130903061);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, 2130903076);
		
		titleView = (TextView) findViewById(R.id.titleText);
		backButton = (Button) findViewById(R.id.titleBackBtn);
		backButton.setOnClickListener(clickListener);
		titleView.setText(2131230746);
		
		listView = (ListView) findViewById(R.id.listView);
		
		// This list uses the SettingItem constructor whose last argument is a boolean, unlike the
		// int form used in the other settings screens; each row pairs a title, description and
		// icon.
		List<SettingItem> list = new ArrayList<SettingItem>();
		list.add(new SettingItem(this, 2131230810, 2131230811, 2130837624, false));
		list.add(new SettingItem(this, 2131230812, 2131230813, 2130837625, false));
		list.add(new SettingItem(this, 2131230814, 2131230815, 2130837623, false));
		list.add(new SettingItem(this, 2131230816, 2131230817, 2130837622, false));
		list.add(new SettingItem(this, 2131230820, 2131230821, 2130837620, false));
		list.add(new SettingItem(this, 2131230822, 2131230823, 2130837621, false));
		list.add(new SettingItem(this, 2131230818, 2131230819, 2130837626, false));
		list.add(new SettingItem(this, 2131230824, 2131230825, 2130837618, false));
		SettingAdapter adapter = new SettingAdapter(this);
		adapter.setList(list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemClickListener);
	}
	
	/***************************Listen to ListView********************************/
	AdapterView.OnItemClickListener itemClickListener = new ProductItemClickListener(this);
	
	/*********************Handle Button****************************************/
	View.OnClickListener clickListener = new ProductSettingClickListener(this);
	
}
