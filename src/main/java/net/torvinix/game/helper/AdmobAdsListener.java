/*
 * Puts AdMob banner and interstitial ads behind the IAdsListener interface. The constructor builds
 * a hidden smart banner whose load callbacks set mIsAdmobLoaded, and showBanner checks that flag
 * before changing visibility. loadInterstitial creates the interstitial, and each showFullAds then
 * requests an ad and shows it once it arrives. Banner and interstitial requests share one lazily
 * built AdRequest.Builder. loadInterstitial must run before showFullAds, because interstitial is
 * assigned only there.
 */
package net.torvinix.game.helper;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telderex.knightswar.android.R;

public class AdmobAdsListener extends IAdsListener {

	private AdView adView;
	private InterstitialAd interstitial;
	/**
	 * Turns true on a successful banner load and back to false on any failed one, so a later
	 * failure stops showBanner again.
	 */
	private boolean mIsAdmobLoaded = false;
	/**
	 * Cached by createAdsBuilder so the test devices are added once and reused for every request.
	 */
	private AdRequest.Builder adsBuilder;

	@Override
	public AdView getAdView() {
		return adView;
	}

	public AdmobAdsListener(Activity act) {
		super(act);
		mIsAdsEnable = true;
		// Starts GONE so the banner takes no space until showBanner(true) runs after a load.
		adView = new AdView(act);
		adView.setAdUnitId(act.getResources().getString(
				R.string.admob_id_topbanner));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AdListener() {
			public void onAdLoaded() {
				Log.d("Admob", "Success loaded");
				mIsAdmobLoaded = true;
			}

			public void onAdFailedToLoad(int errorcode) {
				Log.d("Admob", "" + errorcode);
				mIsAdmobLoaded = false;
			}
		});
	}

	/**
	 * Builds the builder on the first call and returns that same builder after. Emulator test ads
	 * stay on for any resource value except exactly "false", so "FALSE" also turns them on.
	 */
	private AdRequest.Builder createAdsBuilder() {

		if (adsBuilder == null) {
			adsBuilder = new AdRequest.Builder();
			// create test ads
			if (!activity.getResources().getString(R.string.admob_test_emulator)
					.equals("false")) {
				adsBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
			}
			// test the game in real device
			String[] testDevices = activity.getResources().
					getStringArray(R.array.admob_test_devices);
			for (String device : testDevices) {
				adsBuilder.addTestDevice(device);
			}
		}
		return adsBuilder;
	}

	@Override
	public void showBanner(boolean show) {

		// A call made before the load callback is not remembered, so the banner stays as it was.
		if (mIsAdsEnable && mIsAdmobLoaded) {
			adView.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void showFullAds() {

		if (mIsAdsEnable) {
			// A new listener on each call shows the ad as soon as it loads, so every showFullAds
			// makes a fresh request and shows nothing if that load fails.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					interstitial.show();
				}
			});
			AdRequest request = createAdsBuilder().build();
			interstitial.loadAd(request);
		}
	}

	@Override
	public void onDestroy() {

		if (adView != null) {
			adView.destroy();
			// After destroy, getAdView returns null.
			adView = null;
		}
	}

	@Override
	public void loadBanner() {

		if (mIsAdsEnable) {
			AdRequest request = createAdsBuilder().build();
			adView.loadAd(request);
		}
	}

	@Override
	public void loadInterstitial() {

		if (mIsAdsEnable) {
			interstitial = new InterstitialAd(activity);
			interstitial.setAdUnitId(activity.getResources().getString(
					R.string.admob_id_interstitial));
		}
	}
}
