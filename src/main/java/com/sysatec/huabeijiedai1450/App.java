/*
 * Gives Tools the application context at startup, before any screen reads screen size or settings.
 */
package com.sysatec.huabeijiedai1450;

import android.app.Application;

import com.sysatec.huabeijiedai1450.utils.Tools;

public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Tools.init(this);
	}
}
