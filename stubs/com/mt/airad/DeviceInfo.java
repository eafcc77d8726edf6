/*
 * Stand-in for the AirAD SDK: the device fields of the online request. AI app id, SID Android id,
 * SV and SA SDK version and API level, FV resource version, CA carrier, MA network type, PAN
 * package, SH and SW screen size, AN app name, AV app version, D model, SM maker, O OS, SY OS
 * version, V version code, PN phone number. A field the device does not tell is "".
 */
package com.mt.airad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.HashMap;

class DeviceInfo {
	private final Context context;
	private final TelephonyManager telephony;

	DeviceInfo(Context context) {
		this.context = context;
		telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		AdConfig.simAvailable = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	HashMap getInfo() {
		HashMap<String, String> info = new HashMap<String, String>();
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		String version = "", code = "";
		try {
			PackageInfo p = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = String.valueOf(p.versionName);
			code = String.valueOf(p.versionCode);
		} catch (Exception e) {
		}
		info.put("AI", String.valueOf(AdConfig.appId));
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		info.put("SID", id == null ? "" : id);
		info.put("SV", "1.0");
		info.put("SA", String.valueOf(Build.VERSION.SDK_INT));
		info.put("FV", AdPreferences.getInstance(context).getString("FV"));
		info.put("CA", telephony == null ? "" : telephony.getNetworkOperatorName());
		info.put("MA", telephony == null ? "" : String.valueOf(telephony.getNetworkType()));
		info.put("PAN", context.getPackageName());
		info.put("SH", String.valueOf(metrics.heightPixels));
		info.put("SW", String.valueOf(metrics.widthPixels));
		info.put("AN", String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
		info.put("AV", version);
		info.put("D", Build.MODEL);
		info.put("SM", Build.MANUFACTURER);
		info.put("O", "android");
		info.put("SY", Build.VERSION.RELEASE);
		info.put("V", code);
		info.put("PN", "");
		return info;
	}
}
