/*
 * Drives each outside service the game reaches through its connect listener: sharing, Facebook
 * posting, leaderboard sign-in, rating, interstitials and the back key, lifecycle forwarding and
 * ads. Robolectric shadows record the started activities, toasts, dialogs and logs, and
 * idleMainLooper runs posted work before each check. Several tests end a round first, because the
 * result screen has its own share, Facebook and leaderboard buttons.
 */
package com.telderex.knightswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.Session;
import com.google.android.gms.games.Games;
import com.telderex.knightswar.controllers.GameController.GameStatus;
import com.telderex.knightswar.host.GameHost;

import net.torvinix.game.helper.AdmobAdsListener;
import net.torvinix.game.helper.AmazonAdsListener;
import net.torvinix.game.helper.ConnectListener;
import net.torvinix.game.helper.IAdsListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ServicesJobsTest extends GameTestBase {

	/**
	 * The rate path must open one of these two addresses, the market one or the store web page,
	 * and the Facebook post links to the web page.
	 */
	private static final String MARKET = "market://details?id=com.telderex.knightswar.android";
	private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.telderex.knightswar.android";

	/**
	 * Checks the chooser that share starts: it wraps a plain-text send whose subject is the game's
	 * title and whose text is SHARE_CAPTION.
	 */
	private void assertShareChooser() {
		Intent chooser = nextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Knights War", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(MainGdxGame.SHARE_CAPTION, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Returns null when no dialog has been shown, otherwise the title read from the dialog's
	 * shadow; the titles are how the ad providers below are told apart.
	 */
	private static String latestDialogTitle() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null ? null : String.valueOf(((ShadowDialog) Shadow.extract(dialog)).getTitle());
	}

	/**
	 * Registers the Facebook app's package with the shadow package manager, which makes the game
	 * share through that app instead of posting through the session.
	 */
	private void installFacebookApp() {
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(host.activity.getPackageManager()).installPackage(facebook);
	}

	@Test
	public void shareSendsTheShareTextFromTheCoverAndTheResult() {
		launch();
		tapButton("cover_btnshare");
		assertShareChooser();
		// The result screen has its own share button, so a round is ended before it is tapped.
		startAndChop(1);
		chopIntoObstacle();
		tapButton("result_btnshare");
		assertShareChooser();
	}

	@Test
	public void facebookLogsInAndPostsTheStory() {
		launch();
		tapButton("cover_btnfb");
		// One tap logs in and posts at once: a success toast and exactly one recorded post with
		// the game's texts and links.
		assertEquals("Posted story", ShadowToast.getTextOfLatestToast());
		Session session = Session.getActiveSession();
		assertEquals(1, session.posts.size());
		Bundle post = session.posts.get(0);
		assertEquals(MainGdxGame.SHARE_CAPTION, post.getString("name"));
		assertEquals("Knights War", post.getString("caption"));
		assertEquals("Tap left or right to chop the tower. Mind the obstacles!", post.getString("description"));
		assertEquals(STORE_PAGE, post.getString("link"));
		assertEquals("https://telderex.com/knightswar/icon.png", post.getString("picture"));
	}

	@Test
	public void facebookPostsThroughTheOpenOrCachedSessionOrTheFacebookApp() {
		launch();
		startAndChop(1);
		chopIntoObstacle();
		tapButton("result_btnfb");
		// The first tap logs in and opens the active session; the second must post through that
		// same session, giving two posts.
		Session first = Session.getActiveSession();
		tapButton("result_btnfb");
		assertSame("the open session posts", first, Session.getActiveSession());
		assertEquals(2, first.posts.size());

		// Dropping the active session makes the next tap open a new session from the cached login,
		// with the same token and a single post of its own.
		forgetActiveFacebookSession();
		tapButton("result_btnfb");
		Session cached = Session.getActiveSession();
		assertEquals("the cached login opens a session", first.token, cached.token);
		assertEquals(1, cached.posts.size());

		// Once the app is installed, the share goes to it as an activity for result, and the
		// session gets no further post.
		installFacebookApp();
		tapButton("result_btnfb");
		IntentForResult share = shadowOf(host.activity).getNextStartedActivityForResult();
		assertEquals("com.facebook.katana", share.intent.getPackage());
		assertEquals(MainGdxGame.SHARE_CAPTION, share.intent.getStringExtra("name"));
		assertEquals(1, cached.posts.size());
		// Sending RESULT_OK back makes the share callback log success under the Activity tag.
		shadowOf(host.activity).receiveResult(share.intent, Activity.RESULT_OK, new Intent());
		assertEquals("Success!", ShadowLog.getLogsForTag("Activity").get(0).msg);
	}

	@Test
	public void leaderboardSignsThePlayerInThenShowsTheScreens() {
		launch();
		ConnectListener connect = (ConnectListener) game().getAndroid();
		// Before sign-in, the first call only signs the player in and shows no screen; later calls
		// open the leaderboard and achievements screens through their Games actions.
		connect.showAchievements();
		assertNull("the first call signs in", nextStartedActivity());
		tapButton("cover_btnlb");
		assertEquals(Games.ACTION_SHOW_LEADERBOARDS, nextStartedActivity().getAction());
		connect.showAchievements();
		assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, nextStartedActivity().getAction());
	}

	@Test
	public void rateOpensTheMarketOrAsksFirst() {
		launch();
		tapButton("cover_btnrate");
		// A market app can handle the link here, so rate opens the market page directly.
		assertEquals(Uri.parse(MARKET), nextStartedActivity().getData());

		// rateMe(true) first asks in a Rate Me dialog, and its positive button leads to the same
		// market page.
		game().getAndroid().rateMe(true);
		ShadowLooper.idleMainLooper();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate Me", latestDialogTitle());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(Uri.parse(MARKET), nextStartedActivity().getData());
	}

	@Test
	public void rateFallsBackToTheStorePageThenToAToast() {
		launch();
		// checkActivities makes a start fail when nothing resolves the intent, so with neither a
		// market app nor a browser registered, rate ends in a toast.
		shadowOf(host.activity.getApplication()).checkActivities(true);
		tapButton("cover_btnrate");
		assertNull(nextStartedActivity());
		assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());

		// Registering a browser for the store web page lets the second fallback succeed.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.android.browser";
		browser.activityInfo.name = "BrowserActivity";
		shadowOf(host.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)), browser);
		tapButton("cover_btnrate");
		assertEquals(Uri.parse(STORE_PAGE), nextStartedActivity().getData());
	}

	@Test
	public void backClosesTheInterstitialThenFinishes() {
		launch();
		// One back press must both close the shown interstitial and finish the activity.
		game().getAndroid().showFirstFullScreen();
		ShadowLooper.idleMainLooper();
		Dialog interstitial = ShadowDialog.getLatestDialog();
		assertEquals("Chartboost interstitial", latestDialogTitle());
		assertTrue(interstitial.isShowing());
		host.back();
		assertFalse(interstitial.isShowing());
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void lifecycleReachesTheConnectListener() {
		launch();
		// The app is installed so that the share starts an activity for result whose request code
		// must still work after the host is rebuilt.
		installFacebookApp();
		tapButton("cover_btnfb");
		IntentForResult share = shadowOf(host.activity).getNextStartedActivityForResult();
		Bundle saved = new Bundle();
		// Saves state while the share call is still pending, for the fresh host at the end.
		host.controller.saveInstanceState(saved);

		// close(false) stops without destroying; a stopped activity shows no interstitial, and
		// restart with resume lets one show again.
		host.close(false);
		game().getAndroid().showFirstFullScreen();
		ShadowLooper.idleMainLooper();
		assertNull("a stopped activity shows no interstitial", ShadowDialog.getLatestDialog());
		host.controller.restart().resume();
		game().getAndroid().showFirstFullScreen();
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		ConnectListener connect = (ConnectListener) game().getAndroid();
		// close(true) destroys the activity, and the listener drops its banner view on destroy.
		host.close(true);
		assertNull("destroyed, the banner is gone", connect.getAdsBanner().getAdView());

		// The new host starts from the saved bundle with settings untouched, and the old request
		// code still routes the cancelled result to the share callback, which logs an error.
		host = new GameHost(saved, activity -> {
		});
		shadowOf(host.activity).callOnActivityResult(share.requestCode, Activity.RESULT_CANCELED, new Intent());
		assertTrue("the restored share call gets its result", ShadowLog.getLogsForTag("Activity").get(0).msg.startsWith("Error"));
	}

	@Test
	public void adsShowTheBannerAndTheLinkAndEachProviderDoesItsPart() {
		launch();
		ConnectListener connect = (ConnectListener) game().getAndroid();
		IAdsListener banner = connect.getAdsBanner();
		// Hiding the banner sets it GONE, and ending a round makes it visible again.
		banner.showBanner(false);
		assertEquals(View.GONE, banner.getAdView().getVisibility());
		startAndChop(1);
		chopIntoObstacle();
		assertEquals(GameStatus.End, state());
		assertEquals("the banner shows at game over", View.VISIBLE, banner.getAdView().getVisibility());

		// With a URL set on the banner, showAds(true) starts an activity whose data is that URL.
		banner.setURL("https://telderex.com/");
		connect.showAds(true);
		ShadowLooper.idleMainLooper();
		assertEquals(Uri.parse("https://telderex.com/"), nextStartedActivity().getData());

		// Each provider is tried on a bare activity: its banner loads and shows, and its
		// interstitial appears as a dialog titled for that provider.
		Activity activity = Robolectric.setupActivity(Activity.class);
		IAdsListener[] providers = { new AdmobAdsListener(activity), new AmazonAdsListener(activity, true) };
		String[] interstitials = { "AdMob interstitial", "Amazon interstitial" };
		for (int i = 0; i < providers.length; i++) {
			providers[i].loadBanner();
			providers[i].showBanner(true);
			assertEquals(View.VISIBLE, providers[i].getAdView().getVisibility());
			providers[i].loadInterstitial();
			providers[i].showFullAds();
			assertEquals(interstitials[i], latestDialogTitle());
		}
	}

	@Test
	public void showToastShowsTheText() {
		launch();
		game().getAndroid().showToast("Well chopped");
		ShadowLooper.idleMainLooper();
		assertEquals("Well chopped", ShadowToast.getTextOfLatestToast());
	}
}
