/*
 * Puts Amazon mobile ads behind the IAdsListener interface. The constructor registers the app key,
 * sets test mode and builds the banner layout, whose load callback sets mIsAdsBannerReady.
 * showBanner changes visibility only after that flag is set. loadInterstitial creates an
 * interstitial whose listener shows the ad as soon as it loads, so showFullAds only has to start a
 * load. mIsAdsEnable, which setIsAdsEnable can change, is checked before both loads and both
 * shows.
 */
package net.torvinix.game.helper;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.InterstitialAd;
import com.telderex.knightswar.android.R;

public class AmazonAdsListener  extends IAdsListener {

	private AdLayout adView;
	private InterstitialAd interstitial;
	/**
	 * Once true it stays true, because the failure callback does not clear it.
	 */
	private boolean mIsAdsBannerReady;

	@Override
	public void setIsAdsEnable(boolean isAdsEnable) {
		// Turning ads off makes later loads and shows do nothing, but it does not hide a banner
		// that is already showing.
		this.mIsAdsEnable = isAdsEnable;
	}
	
	@Override
	public AdLayout getAdView() {
		return adView;
	}

	public AmazonAdsListener(Activity act, boolean isTesting) {
		super(act);
		activity = act;
		mIsAdsEnable = true;
		mIsAdsBannerReady = false;
		//set amazon ads
		AdRegistration.setAppKey(act.getResources().
				getString(R.string.amzon_app_key));
		
		// Passes isTesting straight to the SDK's test mode, before the banner layout is created or
		// loaded.
		AdRegistration.enableTesting(isTesting);
		adView = new AdLayout(act);
		adView.setListener(new AdListener() {

			@Override
			public void onAdFailedToLoad(Ad ad, AdError error) {
				Log.d("Amazon",
						"Banner ads failed: " + error.getMessage());
			}

			@Override
			public void onAdLoaded(Ad ad, AdProperties adProperties) {
				Log.d("Amazon", "Banner ads loaded");
				mIsAdsBannerReady = true;
			}

			// The collapse, dismiss and expand callbacks are required by the listener interface
			// and are left empty.
			@Override
			public void onAdCollapsed(Ad ad) {
			}

			@Override
			public void onAdDismissed(Ad ad) {
			}

			@Override
			public void onAdExpanded(Ad ad) {
			}
		});
	
	}

	@Override
	public void onDestroy() {

		if (adView != null) {
			adView.destroy();
			adView = null;
		}
	}

	@Override
	public void showBanner(boolean show) {

		if (mIsAdsEnable && mIsAdsBannerReady) {
			adView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void showFullAds() {

		if (mIsAdsEnable) {
			// Needs loadInterstitial to have created interstitial first. The ad is shown later by
			// the onAdLoaded callback, and it never appears if the load fails.
			interstitial.loadAd();
		}
	}

	@Override
	public void loadBanner() {

		if (mIsAdsEnable) {
			Log.d("Amazon", "Enable!!");
			// Default targeting options with nothing set.
			AdTargetingOptions adOptions = new AdTargetingOptions();
			adView.loadAd(adOptions);
		}
	}

	@Override
	public void loadInterstitial() {

		if (mIsAdsEnable) {
			// Each call replaces the previous interstitial and its listener.
			interstitial = new InterstitialAd(activity);
			interstitial.setListener(new AdListener() {

				@Override
				public void onAdFailedToLoad(Ad ad, AdError error) {
					Log.d("Amazon", "Full ads failed" + error.getMessage());
				}

				@Override
				public void onAdLoaded(Ad ad, AdProperties adProperties) {
					Log.d("Amazon", "Full ads loaded");
					// Showing inside the load callback turns each showFullAds into a single
					// load-then-show.
					interstitial.showAd();
				}

				@Override
				public void onAdCollapsed(Ad ad) {
				}

				@Override
				public void onAdDismissed(Ad ad) {
				}

				@Override
				public void onAdExpanded(Ad ad) {
				}
			});
		}
	}
}
