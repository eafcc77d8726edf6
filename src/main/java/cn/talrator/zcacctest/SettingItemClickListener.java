package cn.talrator.zcacctest;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import cn.talrator.common.ZLFDbInfoSetting;

/**
 * Opens the settings screen of the tapped row; the last row switches full screen.
 */
final class SettingItemClickListener implements AdapterView.OnItemClickListener {

	final ActivitySetting owner;

	SettingItemClickListener(final ActivitySetting ref) { owner = ref; }

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long arg3) {
		// The positions must match the row order of the settings list. SettingsTest opens rows 0
		// to 4 and toggles row 5 by these numbers.
		switch (position) {
		case 0:
			owner.gotoActivity(owner, ActivitySettingDbAdmin.class);
			break;
		case 1:
			owner.gotoActivity(owner, ActivitySettingHelp.class);
			break;
		case 2:
			owner.gotoActivity(owner, ActivitySettingProduct.class);
			break;
		case 3:
			owner.gotoActivity(owner, ActivitySettingShare.class);
			break;
		case 4:
			owner.gotoActivity(owner, ActivitySettingStruct.class);
			break;
		case 5:
			// The shared settings are reloaded at once, so this screen restarts in the new mode and
			// the main screen takes its orientation from them when it resumes.
			PreferenceManager.getDefaultSharedPreferences(owner).edit()
					.putBoolean(ZLFDbInfoSetting.KEY_SCREEN, !owner.dbInfo.Screen).commit();
			// This runs after the synchronous commit, so reloading sees the flipped value before
			// the restart.
			owner.reloadSetting();
			owner.restartActivity();
			break;
		// Any other position does nothing.
		default:
			break;
		}
	}
}
