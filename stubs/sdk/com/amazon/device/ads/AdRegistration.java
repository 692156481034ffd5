// Stand-in for Amazon Mobile Ads' AdRegistration (the SDK is not served here): it holds the app key that loads need.
package com.amazon.device.ads;

public final class AdRegistration {
	private static String appKey;

	public static void setAppKey(String key) {
		appKey = key;
	}

	/**
	 * Does nothing in this stub, unlike the SDK, where true makes loads return test ads.
	 */
	public static void enableTesting(boolean enable) {
	}

	static boolean load(Ad ad, AdListener listener) {
		if (listener == null)
			return false;
		if (appKey == null || appKey.isEmpty()) {
			listener.onAdFailedToLoad(ad, new AdError("No app key set"));
			return false;
		}
		listener.onAdLoaded(ad, new AdProperties());
		return true;
	}
}
