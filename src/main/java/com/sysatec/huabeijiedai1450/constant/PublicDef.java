/*
 * Exposes the build's debug flag as a constant that is true only in debug builds.
 */
package com.sysatec.huabeijiedai1450.constant;

import com.sysatec.huabeijiedai1450.BuildConfig;

public class PublicDef {

	public static final boolean DEBUG = BuildConfig.DEBUG;
}
