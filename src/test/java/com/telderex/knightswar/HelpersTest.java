/*
 * Tests helper classes on their own: the Amazon connect listener, the empty listeners, the layout
 * manager's alignment arithmetic and the buttons it builds. The listener tests run on a bare
 * Robolectric activity, while the layout test launches the game so that the layout manager is
 * loaded with the game's settings.
 */
package com.telderex.knightswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.ArrayList;

import net.torvinix.game.helper.AmazonConnectListener;
import net.torvinix.game.helper.ConnectListener;
import net.torvinix.game.helper.EmptyAdsListener;
import net.torvinix.game.helper.EmptyConnectListener;
import net.torvinix.game.layout.models.ButtonActor;
import net.torvinix.gdx.helper.InAppItem;
import net.torvinix.gdx.helper.LayoutManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class HelpersTest extends GameTestBase {

	@Test
	public void gameCircleConnectsOnResumeSubmitsATenthAndShowsTheOverlay() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Created but never resumed, so it has no connection yet and showLeaderboard can only
		// produce the toast below.
		AmazonConnectListener gameCircle = new AmazonConnectListener(activity);
		gameCircle.showLeaderboard();
		// The listener posts its toasts and dialogs to the main looper, so the looper is idled
		// before each check.
		ShadowLooper.idleMainLooper();
		assertEquals("Cannot connect to Game Circle.\nPlease restart game.", ShadowToast.getTextOfLatestToast());

		// onResume connects the listener, after which submissions reach the leaderboards client.
		gameCircle.onResume();
		// 1234 arrives as 123: the listener submits a tenth of the value and drops the fraction.
		gameCircle.submitLeaderBoard(1234, 0);
		ShadowLooper.idleMainLooper();
		LeaderboardsClient leaderboards = ReflectionHelpers.getField(gameCircle, "lbClient");
		assertEquals(Long.valueOf(123), leaderboards.scores.get("SOW_LB_BESTTIME"));
		// A negative score is refused with a toast instead of being submitted.
		gameCircle.submitLeaderBoard(-50, 0);
		ShadowLooper.idleMainLooper();
		assertEquals("Cannot submit score.", ShadowToast.getTextOfLatestToast());

		gameCircle.showLeaderboard();
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void emptyListenersAnswerEveryCallWithNothing() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Both empty listeners get the same calls; each must leave the one-item list as it was,
		// and after the loop no activity, toast or dialog may have come from either of them.
		for (ConnectListener empty : new ConnectListener[] { new EmptyConnectListener(activity), new EmptyAdsListener(activity) }) {
			ArrayList<InAppItem> items = new ArrayList<InAppItem>();
			items.add(new InAppItem());
			empty.getAllInAppItems(items);
			empty.purchase("sku");
			empty.unlockAchievement(1);
			empty.showAchievements();
			empty.showLeaderboard();
			empty.submitLeaderBoard(10, 0);
			ShadowLooper.idleMainLooper();
			assertEquals(1, items.size());
		}
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, ShadowToast.shownToastCount());
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
	}

	@Test
	public void layoutManagerPlacesByAlignAndBuildsButtonsThatSwapSprites() {
		launch("cover_btnrate_visible", "false");
		LayoutManager layout = game().getLayoutManager();
		// The aligned values depend on the layout's screen size and margins; "none" returns the
		// given position unchanged, as 7 shows, and "bottom" keeps the offset of 10 as it is.
		assertEquals(42f, layout.convertPosXFloat("left", 100, 10), 0f);
		assertEquals(168f, layout.convertPosXFloat("center", 100, 10), 0f);
		assertEquals(274f, layout.convertPosXFloat("right", 100, 10), 0f);
		assertEquals(7f, layout.convertPosXFloat("none", 100, 7), 0f);
		assertEquals(10f, layout.convertPosYFloat("bottom", 50, 10), 0f);
		assertEquals(305f, layout.convertPosYFloat("middle", 50, 10), 0f);
		assertEquals(580f, layout.convertPosYFloat("top", 50, 10), 0f);
		// getPosition applies the alignment and offsets that the settings store for the key, so a
		// 300 by 100 logo lands at 58, 500.
		assertEquals(new Vector2(58, 500), layout.getPosition("cover_logo", 300, 100));
		assertTrue(layout.isVisible("cover_btnstart"));
		// The launch turned the rate button off, so it reports invisible and createButton below
		// builds it hidden.
		assertFalse(layout.isVisible("cover_btnrate"));
		assertEquals("BEST", layout.getCaption("result_txtbestscore"));

		ButtonActor rate = layout.createButton("cover_btnrate");
		assertEquals("cover_btnrate", rate.getName());
		assertFalse(rate.isVisible());
		// The button takes its position from the layout settings for its key, the same ones
		// tapButton uses.
		assertEquals(new Vector2(320, 16), new Vector2(rate.getX(), rate.getY()));
		assertEquals(64f, rate.getWidth(), 0f);

		new Stage().addActor(rate);
		// Keeps the up sprite so that, after touch up, the test can check by identity that this
		// same sprite shows again.
		Object up = ReflectionHelpers.getField(rate, "spUp");
		// Touch down swaps the shown sprite for the pressed one, and touch up swaps it back.
		rate.fire(touch(InputEvent.Type.touchDown));
		assertSame(ReflectionHelpers.getField(rate, "spDown"), ReflectionHelpers.getField(rate, "sprite"));
		rate.fire(touch(InputEvent.Type.touchUp));
		assertSame(up, ReflectionHelpers.getField(rate, "sprite"));
	}

	/**
	 * Builds a bare event of the given type with no coordinates, which is enough for the button's
	 * listener to react.
	 */
	private static InputEvent touch(InputEvent.Type type) {
		InputEvent event = new InputEvent();
		event.setType(type);
		return event;
	}
}
