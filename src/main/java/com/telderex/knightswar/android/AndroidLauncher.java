/*
 * Android entry activity that hosts the game full screen with an ad banner. It builds three ad
 * listeners keyed by name and turns all of them off when ads are not enabled. It chooses a connect
 * listener according to the configured app id and picks the banner, link and interstitial
 * providers from string resources. It then places the game view and the banner in one layout and
 * forwards each lifecycle, back-press and activity-result callback to the connect listener.
 */
package com.telderex.knightswar.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.telderex.knightswar.MainGdxGame;

import java.util.HashMap;

import net.torvinix.game.helper.AdmobAdsListener;
import net.torvinix.game.helper.AmazonAdsListener;
import net.torvinix.game.helper.ChartBoostAdsListener;
import net.torvinix.game.helper.ConnectListener;
import net.torvinix.game.helper.EmptyConnectListener;
import net.torvinix.game.helper.GoogleConnectListener;
import net.torvinix.game.helper.IAdsListener;

public class AndroidLauncher extends AndroidApplication {

	private MainGdxGame main;
	private ConnectListener connect;

	public MainGdxGame getGame() {
		return main;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView is called further down.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Type of advertising used in the game
		HashMap<String, IAdsListener> adsMap = new HashMap<String, IAdsListener>();
		adsMap.put("admob", new AdmobAdsListener(this));
		adsMap.put("amazon",
				new AmazonAdsListener(this, getString(R.string.amazon_ads_test_mode).equals("true")));
		// All three listeners are always created; the ads_enable check that follows only switches
		// them off when that resource is not exactly "true".
		adsMap.put("chartboost", new ChartBoostAdsListener(this));

		// If there is no ads disable ads for all
		if (!getString(R.string.ads_enable).equals("true"))
			for (IAdsListener listener : adsMap.values())
				listener.setIsAdsEnable(false);

		// Create the connect listener
		if (getString(R.string.gg_app_id).equals("000000000000"))
			connect = new EmptyConnectListener(this);
		else
			connect = new GoogleConnectListener(this);
		// The listener receives the saved state before any ad provider is attached to it.
		connect.onCreate(savedInstanceState);

		// Add listeners
		connect.setAdsBanner(adsMap.get(getString(R.string.ads_banner)));
		// Banner and link both use the ads_banner key; a name that is not one of the three keys
		// makes HashMap.get return null.
		connect.setAdsLink(adsMap.get(getString(R.string.ads_banner)));
		connect.setAdsInterstitial(adsMap.get(getString(R.string.ads_interstitial)));

		// initiate the game class
		main = new MainGdxGame(connect);

		// cfg defines the parameters to be sent to android
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();

		// We will define our view in android
		View gameView = initializeForView(main, cfg);

		// A RelativeLayout lets the banner overlay the game view instead of taking its own row.
		RelativeLayout layout = new RelativeLayout(this);
		
		// The game view wraps its content and is pinned to the top-left corner.
		LayoutParams gameViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		gameViewParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		gameViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		LayoutParams bannerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Only "bottom" anchors the banner to the bottom; any other value puts it at the top, and
		// it spans the full width either way.
		if ((getString(R.string.ads_banner_align).equals("bottom")))
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		else
			bannerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		
		layout.addView(gameView, gameViewParams);
		// Added after the game view, so the banner is drawn on top of it.
		layout.addView(connect.getAdsBanner().getAdView(), bannerParams);
		setContentView(layout);

		// Loading ads
		connect.loadAds();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Each lifecycle override runs the framework method first and then forwards the same call
		// to the connect listener.
		connect.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		connect.onStop();
	}

	@Override
	public void onBackPressed() {
		// The connect listener sees the back press first; the activity's default handling runs
		// only when the game's pressBack returns true.
		connect.onBackPressed();
		if (main.pressBack())
			super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		connect.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onPause() {
		super.onPause();
		connect.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		connect.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		connect.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		connect.onSaveInstanceState(outState);
	}

}
