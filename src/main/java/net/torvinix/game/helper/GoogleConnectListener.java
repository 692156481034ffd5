/*
 * Adds a Google Play Games services backend for leaderboards and achievements to ConnectListener
 * through a GameHelper that is built on first use. The first call to getGameHelper, normally from
 * onStart, creates the helper, registers a sign-in listener and caches its API client.
 * submitLeader, showLeader and showAchievements then use those fields directly, so they rely on
 * that first call having happened. Activity results go to both the base class's Facebook helper
 * and GameHelper, so share results and sign-in resolution each reach their owner. Purchases, item
 * lists and achievement unlocks are left empty.
 */
package net.torvinix.game.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.telderex.knightswar.android.R;

import java.security.SecureRandom;
import java.util.ArrayList;

import net.torvinix.gdx.helper.InAppItem;

public class GoogleConnectListener extends ConnectListener {
    private GameHelper mGameHelper;
    private GoogleApiClient mApiClient;
    /**
     * false after a successful sign-in and true after a failed one; only the sign-in listener sets
     * it.
     */
    private boolean mOfflineMode;
    private String devPayload;
    private SecureRandom random = new SecureRandom();
    private static final int APP_SERVICE = 5;
    private static final int REQUEST_LEADERBOARD = 80000;
    private static final int REQUEST_ACHIEVEMENTS = 90000;
    private static final int REQUEST_INAPP_PURCHASE = 100000;

    private ServiceConnection mServiceConn;

    public GoogleConnectListener(Activity act) {
        super(act);
    }

    private GameHelper getGameHelper() {

        if (mGameHelper == null) {

            mGameHelper = new GameHelper(activity, APP_SERVICE);

            mGameHelper.enableDebugLog(true);

            GameHelper.GameHelperListener listener = new GameHelper.GameHelperListener() {

                @Override
                public void onSignInSucceeded() {

                    Log.d("API Connect", "Success");
                    GoogleConnectListener.this.mOfflineMode = !getGameHelper().isSignedIn();
                }

                @Override
                public void onSignInFailed() {

                    Log.d("API Connect", "Fail");
                    GoogleConnectListener.this.mOfflineMode = true;
                }

            };
            mGameHelper.setup(listener);

            mApiClient = mGameHelper.getApiClient();
        }

        return mGameHelper;
    }

    public void onStart() {

        super.onStart();

        // super first starts the ad slots; the helper then starts connecting only when it is not
        // already signed in.
        if (!getGameHelper().isSignedIn()) {

            getGameHelper().onStart(activity);
        }

    }

    public void onStop() {

        super.onStop();

        if (getGameHelper().isSignedIn()) {

            getGameHelper().onStop();
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        getGameHelper().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void submitLeader(String leaderBoardID, long score) {

        // Scores submitted while signed out are dropped, not queued.
        if (mGameHelper.isSignedIn()) {

            Games.Leaderboards.submitScore(mApiClient, leaderBoardID, score);
        }

    }

    @Override
    protected void showLeader() {

        if (mGameHelper.isSignedIn()) {

            activity.startActivityForResult(
                    Games.Leaderboards.getAllLeaderboardsIntent(mApiClient),
                    REQUEST_LEADERBOARD);

        } else {

            // When signed out, the request starts sign-in instead; the leaderboard opens only if
            // the user asks again after signing in.
            mGameHelper.beginUserInitiatedSignIn();
        }

    }

    @Override
    protected String getLeaderBoardID(int extra) {

        // Ignores extra, so every score goes to the one leaderboard named by the gg_lb_best
        // resource.
        return activity.getResources().getString(R.string.gg_lb_best);
    }

    @Override
    public void unlockAchievement(int achivID) {

    }

    @Override
    public void showAchievements() {

        if (mGameHelper.isSignedIn()) {

            activity.startActivityForResult(Games.Achievements
                    .getAchievementsIntent(mApiClient), REQUEST_ACHIEVEMENTS);

        } else {

            mGameHelper.beginUserInitiatedSignIn();
        }

    }

    @Override
    public void purchase(String item) {

    }

    @Override
    public void getAllInAppItems(ArrayList<InAppItem> items) {

    }

}
