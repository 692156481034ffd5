// Stand-in for Google Play services' GoogleApiClient (not served here): the connection to Play Games,
// holding the best score the player has on each leaderboard.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
	public final Map<String, Long> leaderboardScores = new HashMap<String, Long>();
}
