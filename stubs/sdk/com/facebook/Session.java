// Stand-in for the Facebook SDK 3's Session (not served here): nothing is cached until the player logs in;
// a login opens a session, caches its token in the app's preferences and makes it the active one.
// An open session keeps the stories posted through it.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	private static final String CACHE = "com.facebook.session";
	private static final String KEY_TOKEN = "token";

	private static Session activeSession;

	public final String token;
	public final List<Bundle> posts = new ArrayList<Bundle>();

	private Session(String token) {
		this.token = token;
	}

	public boolean isOpened() {
		return token != null;
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static Session openActiveSessionFromCache(Context context) {
		String token = cache(context).getString(KEY_TOKEN, null);
		if (token == null)
			return null;
		activeSession = new Session(token);
		return activeSession;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		Session session = openActiveSessionFromCache(activity);
		if (session == null && allowLoginUI) {
			String token = "token-" + System.nanoTime();
			cache(activity).edit().putString(KEY_TOKEN, token).commit();
			session = activeSession = new Session(token);
		}
		if (session != null && callback != null)
			callback.call(session, SessionState.OPENED, null);
		return session;
	}

	private static SharedPreferences cache(Context context) {
		return context.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
	}
}
