package cn.talrator.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Cells of the main grid, each its icon above its label.
 */
public class GridAdapter extends ArrayAdapter<GridItem> {
	private int textSize = 14;

	public GridAdapter(Context context) {
		super(context, 0);
	}

	public void setTextSize(int size) {
		textSize = size;
	}

	public void setList(List<GridItem> list) {
		clear();
		addAll(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridItem item = getItem(position);
		LinearLayout cell = new LinearLayout(getContext());
		cell.setOrientation(LinearLayout.VERTICAL);
		cell.setGravity(Gravity.CENTER_HORIZONTAL);
		ImageView icon = new ImageView(getContext());
		icon.setImageResource(item.IconId);
		cell.addView(icon);
		TextView label = new TextView(getContext());
		label.setTextSize(textSize);
		label.setText(item.TextId);
		cell.addView(label);
		return cell;
	}
}
