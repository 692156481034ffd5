// Stand-in for the Facebook SDK 3's UiLifecycleHelper (not served here): it keeps the pending share dialog call
// across the activity's saved state and hands its result to the dialog callback.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {

	private static final String KEY_PENDING_CALL = "com.facebook.UiLifecycleHelper.pendingCall";

	private FacebookDialog.PendingCall pendingCall;

	/**
	 * In this stub the activity and status callback are ignored, so no session status change ever
	 * reaches the callback, unlike the SDK's helper.
	 */
	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
	}

	public void onCreate(Bundle savedInstanceState) {
		if (savedInstanceState != null && savedInstanceState.containsKey(KEY_PENDING_CALL))
			pendingCall = new FacebookDialog.PendingCall(savedInstanceState.getInt(KEY_PENDING_CALL));
	}

	public void onResume() {
	}

	public void onSaveInstanceState(Bundle outState) {
		if (pendingCall != null)
			outState.putInt(KEY_PENDING_CALL, pendingCall.getRequestCode());
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall call) {
		pendingCall = call;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback callback) {
		if (pendingCall == null || pendingCall.getRequestCode() != requestCode)
			return;
		FacebookDialog.PendingCall call = pendingCall;
		pendingCall = null;
		Bundle extras = (data != null && data.getExtras() != null) ? data.getExtras() : new Bundle();
		if (resultCode == Activity.RESULT_OK)
			callback.onComplete(call, extras);
		else
			callback.onError(call, new FacebookOperationCanceledException("Share cancelled"), extras);
	}
}
