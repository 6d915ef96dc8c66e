/*
 * Stand-in for the online-config SDK's OnlineConfigAgent: the SDK is not served and its server can't
 * be had. updateOnlineConfig fetches the params afresh from the Java properties file that the
 * system property "onlineconfig.file" names; with no such property or file there are no params.
 */
package com.umeng.onlineconfig;

import android.content.Context;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

public class OnlineConfigAgent {

	private static final OnlineConfigAgent sInstance = new OnlineConfigAgent();

	private Properties mParams = new Properties();

	public static OnlineConfigAgent getInstance() {
		return sInstance;
	}

	public void updateOnlineConfig(Context context) {
		Properties params = new Properties();
		String file = System.getProperty("onlineconfig.file");
		if (file != null) {
			try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
				params.load(in);
			} catch (IOException e) {
				params.clear();
			}
		}
		mParams = params;
	}

	/** The fetched value, or "" when the param is missing. */
	public String getConfigParams(Context context, String key) {
		return mParams.getProperty(key, "");
	}
}
