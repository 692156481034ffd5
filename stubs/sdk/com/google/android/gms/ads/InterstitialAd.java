// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here): a load always fills, show opens a dialog.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {

	private final Context context;
	private AdListener listener;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null)
			listener.onAdLoaded();
	}

	public void show() {
		Dialog dialog = new Dialog(context);
		dialog.setTitle("AdMob interstitial");
		dialog.show();
	}
}
