// Stand-in for Amazon GameCircle (not served here).
package com.amazon.ags.api;

public interface AGResponseCallback<T> {
	void onComplete(T result);
}
