/*
 * Callbacks that TweetAnimation fires when start is called and when its end time passes.
 */
package net.torvinix.gdx.helper;

public interface TweetAnimationListener {
	public void onAnimationStart();

	public void onAnimationEnd();
}
