/*
 * Connects to Amazon GameCircle leaderboards as a ConnectListener. Each onResume starts the client
 * with callback, and once the service is ready the callback saves the client and gets a
 * leaderboards client. submitLeader and showLeader both need lbClient. Until it exists, scores are
 * dropped silently and showLeader shows a toast instead. Achievements and purchases do nothing,
 * and getAllInAppItems only empties the list.
 */
package net.torvinix.game.helper;

import android.app.Activity;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.AGResponseHandle;
import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;

import java.util.ArrayList;
import java.util.EnumSet;

import net.torvinix.gdx.helper.InAppItem;

public class AmazonConnectListener extends ConnectListener {

	/**
	 * Only the leaderboards feature is requested at startup.
	 */
	private EnumSet<AmazonGamesFeature> myGameFeatures = EnumSet
			.of(AmazonGamesFeature.Leaderboards);
	private AmazonGamesClient agsClient;
	private LeaderboardsClient lbClient;
	

	public AmazonConnectListener(Activity act) {
		super(act);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the client is started again each time the activity returns to
		// the foreground.
		AmazonGamesClient.initialize(activity,callback, myGameFeatures);
	}

	private AmazonGamesCallback callback = new AmazonGamesCallback() {

		@Override
		public void onServiceReady(AmazonGamesClient amazonGamesClient) {

			// agsClient is replaced on every ready callback, but the null check keeps the lbClient
			// from the first one.
			agsClient = amazonGamesClient;

			if (lbClient == null) {
				AmazonConnectListener.this.lbClient = AmazonConnectListener.this.agsClient
						.getLeaderboardsClient();
			}
		}

		@Override
		public void onServiceNotReady(AmazonGamesStatus status) {
			showToast("Cannot connect to Game Circle");
		}
	};

	@Override
	protected String getLeaderBoardID(int extra) {

		// Returns the same ID whatever extra is.
		return "SOW_LB_BESTTIME";
	}

	@Override
	protected void submitLeader(String leaderboardId, long score) {

		if (lbClient != null) {
			// Game Circle receives a tenth of the score
			score = score / 10;
			AGResponseHandle<SubmitScoreResponse> handle = lbClient.
					submitScore(leaderboardId, score);
			// The result arrives asynchronously. Only errors are reported, and a success makes no
			// sound or message.
			handle.setCallback(new AGResponseCallback<SubmitScoreResponse>() {
				@Override
				public void onComplete(final SubmitScoreResponse result) {
					if (result.isError()) {
						showToast("Cannot submit score.");
					}
				}
			});
		}
	}

	@Override
	protected void showLeader() {

		if (lbClient == null) {
			showToast("Cannot connect to Game Circle.\nPlease restart game.");
		} else {
			lbClient.showLeaderboardsOverlay();
		}
	}

	@Override
	public void showAchievements() {
	}
	
	@Override
	public void unlockAchievement(int achievementStringID) {
		
	}
	
	@Override
	public void getAllInAppItems(ArrayList<InAppItem> arrayList) {
		// Leaves the caller with an empty list, so no items are offered.
		arrayList.clear();
	}
	
	@Override
	public void purchase(String sku) {
	
	}
}
