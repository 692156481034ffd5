// Stand-in for the Facebook SDK 3's WebDialog (not served here): showing a feed dialog posts the story through
// its session and completes with the new post's id.
package com.facebook.widget;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

public class WebDialog {

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	private final Session session;
	private final Bundle params;
	private final OnCompleteListener listener;

	private WebDialog(Session session, Bundle params, OnCompleteListener listener) {
		this.session = session;
		this.params = params;
		this.listener = listener;
	}

	public void show() {
		session.posts.add(params);
		Bundle values = new Bundle();
		values.putString("post_id", session.token + "_" + session.posts.size());
		if (listener != null)
			listener.onComplete(values, null);
	}

	public static class FeedDialogBuilder {
		private final Session session;
		private final Bundle params;
		private OnCompleteListener listener;

		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.session = session;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(session, params, listener);
		}
	}
}
