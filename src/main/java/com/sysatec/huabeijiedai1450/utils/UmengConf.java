/*
 * Reads named parameters of the online config through the agent's singleton, passing the context
 * that Tools holds, so Tools.init must have run. Each getter reads afresh, so it returns new
 * values once the agent has refreshed.
 */
package com.sysatec.huabeijiedai1450.utils;

import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * The app's parameters in the online config; a missing one reads as "".
 */
public class UmengConf {

	private static String get(String key) {
		return OnlineConfigAgent.getInstance().getConfigParams(Tools.sContext, key);
	}

	public static String getSaleTemplate() {
		return get("SaleTemplate");
	}

	public static String getLoanURL() {
		return get("LoanURL");
	}

	public static String getCardURL() {
		return get("CardURL");
	}

	public static String getCreditURL() {
		return get("CreditURL");
	}

	public static String getRecommendURL() {
		return get("RecommendURL");
	}

	public static String getScoreTips() {
		return get("ScoreTips");
	}

	public static boolean isInAudit() {
		// The comparison ignores case, so "Yes" or "YES" means in audit, and any other value or a
		// missing one means not.
		return get("InAudit").equalsIgnoreCase("yes");
	}
}
