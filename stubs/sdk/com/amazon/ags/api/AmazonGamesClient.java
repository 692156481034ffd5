// Stand-in for Amazon GameCircle's client (not served here): initializing connects at once and answers onServiceReady.
package com.amazon.ags.api;

import android.app.Activity;

import com.amazon.ags.api.leaderboards.LeaderboardsClient;

import java.util.EnumSet;

public class AmazonGamesClient {

	private final LeaderboardsClient leaderboards;

	private AmazonGamesClient(Activity activity) {
		leaderboards = new LeaderboardsClient(activity);
	}

	public static void initialize(Activity activity, AmazonGamesCallback callback, EnumSet<AmazonGamesFeature> features) {
		callback.onServiceReady(new AmazonGamesClient(activity));
	}

	public LeaderboardsClient getLeaderboardsClient() {
		return leaderboards;
	}
}
