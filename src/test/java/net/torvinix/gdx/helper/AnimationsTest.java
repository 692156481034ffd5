/*
 * Steps the blink and tween animations by hand with chosen frame times, checking visibility,
 * sprite values, progress and listener events after each step.
 */
package net.torvinix.gdx.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AnimationsTest {

	@Test
	public void blinkTogglesUntilItsPeriodOrAStopEnds() {
		// With a 0.5 period, elapsed 0.3 shows, 0.6 and 0.9 hide, and 1.2 shows again, so the
		// state flips each time the elapsed time passes a multiple of 0.5.
		BlinkAnimation blink = new BlinkAnimation(0.5f);
		blink.init();
		assertTrue(blink.update(0.3f));
		assertFalse(blink.update(0.3f));
		assertFalse(blink.update(0.3f));
		assertTrue(blink.update(0.3f));
		// After either stop, a long update of 1 no longer flips the state; it stays as the stop
		// left it.
		blink.stop(false);
		assertTrue("a stop keeps what shows", blink.update(1f));
		blink.stop(true);
		assertFalse("stopFirst hides", blink.update(1f));

		// After setPeriod(1) and a new init, the state still flips once the elapsed time passes
		// 0.5, and from 1.05 on, past the period, it stays hidden.
		blink.setPeriod(1f);
		blink.init();
		assertTrue(blink.update(0.4f));
		assertFalse(blink.update(0.2f));
		assertFalse("the period is over", blink.update(0.45f));
		assertFalse(blink.update(0.5f));
	}

	/**
	 * JUnit builds a new test object for each test method, so heard starts empty in every test.
	 */
	private final List<String> heard = new ArrayList<String>();

	/**
	 * Makes the tween's start and end callbacks append to heard, then returns the same tween so it
	 * can be built inline.
	 */
	private TweetAnimation listened(TweetAnimation tween) {
		tween.setOnAnimationListener(new TweetAnimationListener() {
			public void onAnimationStart() {
				heard.add("start");
			}

			public void onAnimationEnd() {
				heard.add("end");
			}
		});
		return tween;
	}

	@Test
	public void tweetTweensAlphaAfterItsStartOffsetAndEndsAfterItsHold() {
		Sprite sprite = new Sprite();
		// After start, 0.5 is spent in the start offset, and 0.5 more brings alpha to 0.75; end
		// fires only on the step that brings the elapsed time to 2.5, not at 2.0.
		TweetAnimation fade = listened(new TweetAnimation(0f, 1f, 1f, TweetAnimation.TweetType.Alpha, 0.5f, 1.5f));
		// Before start, update leaves the sprite at its default alpha of 1.
		fade.update(sprite, 1f);
		assertEquals("not started", 1f, sprite.getColor().a, 0f);
		fade.start();
		assertEquals(Arrays.asList("start"), heard);
		fade.update(sprite, 0.25f);
		assertEquals("waits for its start offset", 1f, sprite.getColor().a, 0f);
		fade.update(sprite, 0.25f);
		fade.update(sprite, 0.5f);
		assertEquals(0.75f, sprite.getColor().a, 0.01f);
		fade.update(sprite, 0.5f);
		fade.update(sprite, 0.5f);
		assertEquals("holds at the end", Arrays.asList("start"), heard);
		fade.update(sprite, 0.5f);
		assertEquals(Arrays.asList("start", "end"), heard);
		assertFalse(fade.getIsStart());
	}

	@Test
	public void tweetMovesDownwardsOrUpwardsAbsoluteOrRelative() {
		Sprite sprite = new Sprite();
		sprite.setSize(10, 10);
		sprite.setPosition(5, 50);
		// TransX from 100 to 0 over 1: after a quarter of the time, 100 + (0 - 100) * 0.25 sets x
		// to 75 and leaves y at 50.
		TweetAnimation left = new TweetAnimation(100f, 0f, 1f, TweetAnimation.TweetType.TransX);
		left.start();
		left.update(sprite, 0.25f);
		assertEquals(75f, sprite.getX(), 0.001f);
		assertEquals(50f, sprite.getY(), 0.001f);

		TweetAnimation up = new TweetAnimation(0f, 40f, 1f, TweetAnimation.TweetType.TransY);
		up.start();
		// updateAllRelative adds the change instead of setting the value: half of 0 to 40 is 20,
		// which moves y from 50 to 70.
		up.updateAllRelative(new ArrayList<Sprite>(Arrays.asList(sprite)), 0.5f);
		assertEquals(70f, sprite.getY(), 0.001f);

		// A Free tween only reports a value: 10 before start, 5 halfway, and 0 once the elapsed
		// 1.1 is past the end, by which time end has fired.
		TweetAnimation progress = listened(new TweetAnimation(10f, 0f, 1f, TweetAnimation.TweetType.Free));
		assertEquals("not started", 10f, progress.getProgress(0.5f), 0f);
		progress.start();
		assertEquals(5f, progress.getProgress(0.5f), 0.001f);
		progress.getProgress(0.5f);
		assertEquals(0f, progress.getProgress(0.1f), 0f);
		assertEquals(Arrays.asList("start", "end"), heard);

		TweetAnimation relative = new TweetAnimation(10f, 0f, 1f, TweetAnimation.TweetType.Free);
		relative.start();
		// getProgressRelative returns the change from the start value, so 10 to 0 gives -5 halfway
		// and -10 at the end.
		assertEquals(-5f, relative.getProgressRelative(0.5f), 0.001f);
		relative.getProgressRelative(0.5f);
		assertEquals(-10f, relative.getProgressRelative(0.1f), 0.001f);
	}
}
