/*
 * Item handler for the product list: reads the SettingItem at the tapped position and passes its
 * Detail string to whatever app views that URI.
 */
package cn.talrator.zcacctest;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import cn.talrator.common.SettingItem;

final class ProductItemClickListener implements AdapterView.OnItemClickListener {

	final ActivitySettingProduct owner;
	
	ProductItemClickListener(final ActivitySettingProduct ref) 
	{ 
		owner = ref; 
	}

	// Opens the product link of the tapped item
	@Override
	public final void onItemClick(AdapterView adapterView, View view, 
				int position, long arg3) {
		
		Uri zcacc_uri;
		// Assumes every row in owner.listView is a SettingItem, otherwise the cast throws.
		SettingItem item = 
				(SettingItem)owner.listView.getItemAtPosition(position);
		zcacc_uri = Uri.parse(item.Detail);
		Intent intent = new Intent(Intent.ACTION_VIEW, zcacc_uri);
		owner.startActivity(intent);
	} 
}
