package cn.talrator.common;

import android.content.Context;

/**
 * One row of a settings list: its title, its detail text (empty for id 0) and its icon (none for
 * id 0). The last argument of either constructor is not shown.
 */
public class SettingItem {
	public String Title;
	public String Detail;
	public int Icon;

	public SettingItem(Context context, int titleId, int detailId, int iconId, int type) {
		Title = context.getString(titleId);
		Detail = detailId == 0 ? "" : context.getString(detailId);
		Icon = iconId;
	}

	public SettingItem(Context context, int titleId, int detailId, int iconId, boolean checked) {
		this(context, titleId, detailId, iconId, 0);
	}
}
