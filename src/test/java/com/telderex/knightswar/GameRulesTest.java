/*
 * Checks the game's rules rather than its screens: how blocks with obstacles may stack, which
 * chops end a round, how HP is gained, capped and drained, that the best score never falls, and
 * how settings switch ads, services, the splash and parts of the layout.
 */
package com.telderex.knightswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.utils.Array;
import com.telderex.knightswar.controllers.CoverController;
import com.telderex.knightswar.controllers.GameController.GameStatus;
import com.telderex.knightswar.models.BlockModel;
import com.telderex.knightswar.models.BlockModel.BlockType;
import com.telderex.knightswar.models.MainGamePreference;
import com.telderex.knightswar.views.CoverView;

import java.util.List;

import net.torvinix.game.helper.EmptyConnectListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class GameRulesTest extends GameTestBase {

	/**
	 * A Left block directly under a Right one, or the reverse, would leave no side to chop without
	 * hitting one of them, so neighbours must never face opposite ways.
	 */
	private static void assertNoOppositeNeighbours(List<BlockType> tower) {
		for (int i = 1; i < tower.size(); i++) {
			BlockType below = tower.get(i - 1), above = tower.get(i);
			assertFalse(tower.toString(), below == BlockType.Left && above == BlockType.Right);
			assertFalse(tower.toString(), below == BlockType.Right && above == BlockType.Left);
		}
	}

	@Test
	public void noBlockPutsItsObstacleOppositeItsNeighbours() {
		launch();
		// The cover builds its own tower in its controller's private blocks field, so the rule is
		// checked there as well as in play.
		CoverController cover = ReflectionHelpers.getField(screen(), "controller");
		Array<BlockModel> coverBlocks = ReflectionHelpers.getField(cover, "blocks");
		StringBuilder coverTower = new StringBuilder();
		for (BlockModel block : coverBlocks)
			coverTower.append(block.getType().name().charAt(0));
		// Each type is reduced to its first letter (L, R or N), so an LR or RL pair in the string
		// is an opposite pair of neighbours.
		assertFalse(coverTower.toString(), coverTower.toString().matches(".*(LR|RL).*"));

		// startAndChop(0) only taps Start, which leaves the round waiting with no chop made.
		startAndChop(0);
		for (int i = 0; i < 30; i++) {
			assertNoOppositeNeighbours(tower());
			chopSafely();
		}
		// Thirty safe chops give thirty points, so the free side was never blocked at any step.
		assertEquals(30, score());
	}

	@Test
	public void chopIntoTheNextBlocksObstacleEndsTheRoundWithoutAPoint() {
		launch();
		startAndChop(1);
		List<BlockType> tower = tower();
		// Chops safely until the next block holds an obstacle that differs from the bottom block;
		// a chop on that side then clears the bottom block but runs into the next one.
		while (tower.get(1) == BlockType.None || tower.get(0) == tower.get(1)) {
			chopSafely();
			tower = tower();
		}
		int score = score();
		chop(tower.get(1) == BlockType.Left);
		assertEquals(GameStatus.End, state());
		// The unchanged score shows that the fatal chop earns no point.
		assertEquals(score, score());
	}

	@Test
	public void hpGainCapsAtMaxAndTheClockEndsTheRoundAtZero() {
		launch();
		startAndChop(0);
		int highest = 0;
		for (int i = 0; i < 30; i++) {
			// Quick safe chops gain HP faster than the clock drains it, so the highest reading
			// reaches the 90 cap and never passes it.
			chopSafely();
			highest = Math.max(highest, hp());
		}
		assertEquals(90, highest);

		// With no more taps, the clock drains HP to zero and that ends the round; runUntilTheEnd
		// allows up to 1000 frames for it.
		runUntilTheEnd();
		assertEquals(GameStatus.End, state());
		assertEquals(0, hp());
	}

	@Test
	public void bestScoreOnlyRises() {
		launch();
		// The first round reaches 5 and lets the clock end it, which sets the best; the second
		// scores only 1 and must not lower it.
		startAndChop(5);
		runUntilTheEnd();
		assertEquals(GameStatus.End, state());
		tapButton("result_btnreplay");
		startAndChop(1);
		runUntilTheEnd();
		assertEquals(GameStatus.End, state());

		assertEquals(5, ((MainGamePreference) game().getData()).getBestScore());
		// actUI holds the result texts as strings: the best still reads 5 while the current score
		// reads 1.
		Object ui = get("actUI");
		assertEquals("5", ReflectionHelpers.getField(ui, "strBestScore"));
		assertEquals("1", ReflectionHelpers.getField(ui, "strScore"));
	}

	@Test
	public void settingsTurnAdsAndServicesOffAndChooseTheScreenLayout() {
		// Settings go in as name and value pairs, and launch overrides the matching string
		// resources before the game reads them.
		launch("ads_enable", "false", "gg_app_id", "000000000000", "ads_banner_align", "top",
				"show_splashscreen", "false", "cover_btnrate_visible", "false");
		// With the splash turned off, the very first screen is already the cover.
		assertTrue(firstScreen instanceof CoverView);
		// With services off, the game gets the empty connect listener, so the rate, interstitial
		// and leaderboard calls below start no activity, dialog or toast.
		assertTrue(game().getAndroid() instanceof EmptyConnectListener);

		View banner = banner();
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		// The rate button is hidden by the setting, so a tap at its place starts nothing.
		tapButton("cover_btnrate");
		assertNull(nextStartedActivity());

		// With ads turned off, a request for the first interstitial shows no dialog even after a
		// frame has run.
		game().getAndroid().showFirstFullScreen();
		host.frame();
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());

		startAndChop(2);
		chopIntoObstacle();
		tapButton("result_btnlb");
		assertEquals(GameStatus.End, state());
		// The banner stays gone at game over, where ServicesJobsTest sees it shown when ads are
		// on.
		assertEquals(View.GONE, banner.getVisibility());
		assertNull(nextStartedActivity());
		assertTrue(shadowOf(host.activity.getApplication()).getShownToasts().isEmpty());
	}
}
