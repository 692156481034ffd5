// Stand-in for the Facebook SDK 3 (not served here).
package com.facebook;

public enum SessionState {
	OPENED
}
