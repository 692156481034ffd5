// Stand-in for Amazon Mobile Ads' InterstitialAd (the SDK is not served here): showAd opens a dialog.
package com.amazon.device.ads;

import android.app.Activity;
import android.app.Dialog;

public class InterstitialAd implements Ad {

	private final Activity activity;
	private AdListener listener;

	public InterstitialAd(Activity activity) {
		this.activity = activity;
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd() {
		return AdRegistration.load(this, listener);
	}

	/**
	 * Opens even if no ad was loaded, unlike the SDK, which then returns false.
	 */
	public boolean showAd() {
		Dialog dialog = new Dialog(activity);
		dialog.setTitle("Amazon interstitial");
		dialog.show();
		return true;
	}
}
