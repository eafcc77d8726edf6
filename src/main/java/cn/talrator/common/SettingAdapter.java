package cn.talrator.common;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a settings list: the icon, the title and the detail, each only when it is set.
 */
public class SettingAdapter extends ArrayAdapter<SettingItem> {

	public SettingAdapter(Context context) {
		super(context, 0);
	}

	public void setList(List<SettingItem> list) {
		clear();
		addAll(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SettingItem item = getItem(position);
		LinearLayout row = new LinearLayout(getContext());
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(12, 12, 12, 12);
		if (item.Icon != 0) {
			ImageView icon = new ImageView(getContext());
			icon.setImageResource(item.Icon);
			icon.setPadding(0, 0, 12, 0);
			row.addView(icon);
		}
		LinearLayout texts = new LinearLayout(getContext());
		texts.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(getContext());
		title.setTextSize(18);
		title.setText(item.Title);
		texts.addView(title);
		if (item.Detail.length() > 0) {
			TextView detail = new TextView(getContext());
			detail.setTextColor(Color.GRAY);
			detail.setText(item.Detail);
			texts.addView(detail);
		}
		row.addView(texts);
		return row;
	}
}
