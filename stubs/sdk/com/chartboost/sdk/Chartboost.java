// Stand-in for the Chartboost SDK (not served here): between onStart and onStop an interstitial opens as a dialog,
// and the back key closes it.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;

public final class Chartboost {

	private static final Chartboost shared = new Chartboost();

	private Activity activity;
	private boolean started;
	private Dialog interstitial;

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
		this.activity = activity;
		this.started = false;
	}

	public void onStart(Activity activity) {
		started = (activity == this.activity);
	}

	public void onStop(Activity activity) {
		started = false;
	}

	public void onDestroy(Activity activity) {
		onBackPressed();
		this.activity = null;
	}

	public boolean onBackPressed() {
		if (interstitial == null || !interstitial.isShowing())
			return false;
		interstitial.dismiss();
		interstitial = null;
		return true;
	}

	public void showInterstitial() {
		if (!started)
			return;
		interstitial = new Dialog(activity);
		interstitial.setTitle("Chartboost interstitial");
		interstitial.show();
	}
}
