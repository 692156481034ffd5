/*
 * Puts Chartboost interstitials behind IAdsListener. There is no banner: showBanner and loadBanner
 * do nothing and getAdView returns null. loadInterstitial gets the shared instance and starts it
 * with the app ID and signature. The lifecycle methods pass each call to that instance once it
 * exists, then call the superclass. showFullAds needs loadInterstitial to have run first, because
 * chartboost is assigned only there.
 */
package net.torvinix.game.helper;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdView;
import com.telderex.knightswar.android.R;

public class ChartBoostAdsListener extends IAdsListener {

	public Chartboost chartboost;
	
	public ChartBoostAdsListener(Activity act) {
		super(act);
		mIsAdsEnable = true;
	}

	@Override
	public void showBanner(boolean show) {
		
		// chart boost doesn't include banner
	}

	@Override
	public void showFullAds() {
		
		if (mIsAdsEnable) {
			chartboost.showInterstitial();
		}
	}

	@Override
	public void onDestroy() {
		
		if (chartboost != null) {
			chartboost.onDestroy(activity);
			// After destroy, the later lifecycle methods skip the SDK call.
			chartboost = null;
		}
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
	
		if (chartboost != null) {
			chartboost.onStart(activity);
		}
		super.onStart();
	}
	
	@Override
	public void onStop() {
		
		if (chartboost != null) {
			chartboost.onStop(activity);
		}
		super.onStop();
	}
	
	@Override
	public void onBackPressed() {
	    
		if (chartboost != null) {
			chartboost.onBackPressed();
		}
		super.onBackPressed();
	}
	
	@Override
	public void loadBanner() {
	
	}

	@Override
	public void loadInterstitial() {
		
		if (mIsAdsEnable) {
			chartboost = Chartboost.sharedChartboost();
			String appId = activity.getString(R.string.cb_app_id);
			String appSignature = activity.getString(R.string.cb_app_signature);
            chartboost.onCreate(activity, appId, appSignature,null);
		}
	}

	@Override
	public AdView getAdView() {
		return null;
	}

}
