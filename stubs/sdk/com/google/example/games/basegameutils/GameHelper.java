// Stand-in for BaseGameUtils' GameHelper (Play Games sign-in, not served here): nobody is signed in at first;
// a user-initiated sign-in signs the player in, and later starts connect as that player.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final GoogleApiClient client = new GoogleApiClient();
	private GameHelperListener listener;
	private boolean playerChosen;
	private boolean connected;

	public GameHelper(Activity activity, int clientsToUse) {
	}

	public void enableDebugLog(boolean enabled) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	public boolean isSignedIn() {
		return connected;
	}

	public void onStart(Activity activity) {
		connected = playerChosen;
		if (connected)
			listener.onSignInSucceeded();
		else
			listener.onSignInFailed();
	}

	public void onStop() {
		connected = false;
	}

	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public void beginUserInitiatedSignIn() {
		playerChosen = true;
		onStart(null);
	}
}
