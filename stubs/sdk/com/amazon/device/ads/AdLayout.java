// Stand-in for Amazon Mobile Ads' AdLayout (the SDK is not served here): a plain View; a load fails only without an app key.
package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;

public class AdLayout extends View implements Ad {

	private AdListener listener;

	public AdLayout(Activity activity) {
		super(activity);
	}

	public void setListener(AdListener listener) {
		this.listener = listener;
	}

	public boolean loadAd(AdTargetingOptions options) {
		return AdRegistration.load(this, listener);
	}

	public void destroy() {
		listener = null;
	}
}
