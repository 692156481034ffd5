// Stand-in for Amazon GameCircle's leaderboards (not served here): each leaderboard keeps its best score,
// a negative score is refused, and the overlay is a dialog.
package com.amazon.ags.api.leaderboards;

import android.app.Activity;
import android.app.Dialog;

import com.amazon.ags.api.AGResponseHandle;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {

	public final Map<String, Long> scores = new HashMap<String, Long>();
	private final Activity activity;

	public LeaderboardsClient(Activity activity) {
		this.activity = activity;
	}

	public AGResponseHandle<SubmitScoreResponse> submitScore(String leaderboardId, long score, Object... userData) {
		if (score < 0)
			return new AGResponseHandle<SubmitScoreResponse>(new SubmitScoreResponse(true));
		Long best = scores.get(leaderboardId);
		if (best == null || score > best)
			scores.put(leaderboardId, score);
		return new AGResponseHandle<SubmitScoreResponse>(new SubmitScoreResponse(false));
	}

	public void showLeaderboardsOverlay(Object... userData) {
		Dialog dialog = new Dialog(activity);
		dialog.setTitle("GameCircle leaderboards");
		dialog.show();
	}
}
