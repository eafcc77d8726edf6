package cn.talrator.zcacctest;

import android.content.DialogInterface;

/**
 * Cancel button for the clear favourites dialog; clicking it does nothing.
 */
final class ClearFavoritesCancelListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	
	ClearFavoritesCancelListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
	} 
}
