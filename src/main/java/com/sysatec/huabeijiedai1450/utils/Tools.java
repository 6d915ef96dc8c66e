/*
 * Static helpers built on the context stored by init: screen size in pixels, and string settings
 * kept in the private "conf" preferences file. App's onCreate calls init first, and until then
 * every method except getStatusHeight fails on a null context.
 */
package com.sysatec.huabeijiedai1450.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Screen metrics and stored settings; the application hands it its context in onCreate.
 */
public class Tools {

	/**
	 * Package-visible so UmengConf can hand it to the config agent.
	 */
	static Context sContext;

	public static void init(Context context) {
		sContext = context;
	}

	public static int getScreenWidth() {
		return sContext.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return sContext.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getStatusHeight(Context context) {
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the system defines no such dimension, and the height then
		// falls back to 0.
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	public static String getConf(String key, String def) {
		return getPrefs().getString(key, def);
	}

	public static void writeConf(String key, String value) {
		// apply saves to disk in the background, but getConf sees the new value at once.
		getPrefs().edit().putString(key, value).apply();
	}

	private static SharedPreferences getPrefs() {
		return sContext.getSharedPreferences("conf", Context.MODE_PRIVATE);
	}
}
