/*
 * Plays whole jobs of the game through a launched host: the launch setup, the splash-to-cover
 * timing, starting and chopping, ending a round on an obstacle, saving and reloading the best
 * score, replay, and sounds. Every test relies on GameTestBase to launch the game, tap buttons by
 * layout key and read the game controller's private fields. GameTestBase also seeds the shared
 * random before each test, so towers repeat between runs.
 */
package com.telderex.knightswar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.telderex.knightswar.controllers.GameController;
import com.telderex.knightswar.controllers.GameController.GameStatus;
import com.telderex.knightswar.host.GameHost;
import com.telderex.knightswar.models.BarActor;
import com.telderex.knightswar.models.BlockModel.BlockType;
import com.telderex.knightswar.models.FloorModel;
import com.telderex.knightswar.models.MainGamePreference;
import com.telderex.knightswar.views.CoverView;
import com.telderex.knightswar.views.GameView;
import com.telderex.knightswar.views.SplashView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import net.torvinix.game.helper.GoogleConnectListener;
import net.torvinix.game.layout.models.ButtonActor;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class GameJobsTest extends GameTestBase {

	@Test
	public void launchShowsTheGameFullScreenWithTheBannerAndReadsTheSettings() {
		launch();
		Window window = host.activity.getWindow();
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		// FLAG_FULLSCREEN is one bit of the flags mask, so only that bit is tested rather than the
		// whole value.
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

		View banner = banner();
		assertTrue(banner instanceof AdView);
		assertEquals(RelativeLayout.TRUE,
				((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals("the banner, loaded, shows when the screen changes", View.VISIBLE, banner.getVisibility());
		assertTrue(game().getAndroid() instanceof GoogleConnectListener);

		// These constants pin the tuning that other tests lean on: the 45 HP seen at round start
		// is half of this 90, and GameRulesTest expects HP to top out at exactly 90.
		assertEquals(90, GameController.MAX_HP);
		assertEquals(0.2f, GameController.TIME_LOST_HP, 0f);
		assertEquals(96f, FloorModel.FLOOR_HEIGHT, 0f);
		assertTrue(game().getFont(0).getData().hasGlyph('S'));
		assertEquals("I am chopping the tower in Knights War! Can you beat my score?", MainGdxGame.SHARE_CAPTION);
	}

	@Test
	public void splashHandsOverToTheCover() {
		// Built without launch(), so no frame has run yet and the splash is seen as the first
		// screen with no settings changed.
		host = new GameHost();
		assertTrue(screen() instanceof SplashView);
		// After run(1000) the splash still shows, and after a further run(1500) the cover does, so
		// the hand-over falls after the first span and within the sum of both.
		host.run(1000);
		assertTrue(screen() instanceof SplashView);
		host.run(1500);
		assertTrue(screen() instanceof CoverView);
	}

	@Test
	public void coverStartOpensTheGameScreenWithSixBlocks() {
		launch();
		// tapButton finds the button's place from the layout settings, so this hits Start wherever
		// the cover puts it.
		tapButton("cover_btnstart");
		assertTrue(screen() instanceof GameView);
		assertEquals(6, tower().size());
		assertEquals(GameStatus.Start, state());
	}

	@Test
	public void tapStartsTheRoundAndChopsTheBottomBlock() {
		launch();
		tapButton("cover_btnstart");
		// A chop removes the bottom block and the tower is topped up, so the old blocks 1 to 5
		// must become the new 0 to 4 and the size stays six.
		List<BlockType> before = tower();
		chopSafely();
		assertEquals(GameStatus.Play, state());
		assertEquals(1, score());
		assertEquals(before.subList(1, 6), tower().subList(0, 5));
		assertEquals(6, tower().size());
		// The bounds allow for the clock between the tap and the read: from 45, a gain of at most
		// 3 gives at most 48, and more than 42 means the clock took less than 3.
		assertTrue("HP rises by gain_hp_step, less what the clock took", hp() > 45 - 3 && hp() <= 48);
		host.run(1000);
		assertTrue("the clock drains HP", hp() < 45);
	}

	@Test
	public void chopIntoTheBottomObstacleEndsTheRoundAndShowsTheResult() {
		launch();
		// Tapped before the round because the first leaderboard call signs the player in (see
		// ServicesJobsTest), so the ended round's score reaches the client checked below.
		tapButton("cover_btnlb");
		startAndChop(3);
		chopIntoObstacle();
		host.run(50);

		assertEquals(GameStatus.End, state());
		assertFalse(this.<BarActor>get("actBar").isVisible());
		assertTrue(this.<ButtonActor>get("btnReplay").isVisible());
		assertTrue(this.<ButtonActor>get("btnShare").isVisible());
		// Reads the best score straight from the app's private preferences, with -1 if the key was
		// never written, so a match proves the score was saved and not only held in memory.
		int best = host.activity.getSharedPreferences("com.telderex.knightswar.pref", Context.MODE_PRIVATE)
				.getInt("com.telderex.knightswar.pref.key.bestscore", -1);
		assertEquals(score(), best);
		assertTrue(best >= 3);
		// The Google client is taken from the connect listener's private field; the leaderboard id
		// is the key the submitted score is stored under.
		GoogleApiClient client = ReflectionHelpers.getField(game().getAndroid(), "mApiClient");
		assertEquals(Long.valueOf(best), client.leaderboardScores.get("CgkIr9Kq6IQMEAIQAQ"));
	}

	@Test
	public void bestScoreIsLoadedByTheNextLaunch() {
		launch();
		startAndChop(2);
		chopIntoObstacle();
		int best = score();
		assertTrue(best >= 2);
		// close(true) destroys the activity, so the next host starts from scratch and can learn
		// the best score only from storage.
		host.close(true);

		host = new GameHost();
		assertEquals(best, ((MainGamePreference) game().getData()).getBestScore());
	}

	@Test
	public void replayReturnsToTheCoverAndStartBeginsAFreshRound() {
		launch();
		startAndChop(2);
		chopIntoObstacle();
		// Kept so the new round can be shown to deal a different tower instead of reusing this
		// one.
		List<BlockType> oldTower = tower();
		tapButton("result_btnreplay");
		assertTrue(screen() instanceof CoverView);

		tapButton("cover_btnstart");
		assertTrue(screen() instanceof GameView);
		assertEquals(GameStatus.Start, state());
		assertEquals(0, score());
		assertEquals(45, hp());
		assertEquals(6, tower().size());
		assertNotEquals(oldTower, tower());
		assertTrue(this.<BarActor>get("actBar").isVisible());
		assertFalse(this.<ButtonActor>get("btnReplay").isVisible());
	}

	@Test
	public void buttonDestroyAndDieSoundsPlayAndTheMusicLoops() {
		launch();
		final List<String> played = new ArrayList<String>();
		// Each loaded sound is wrapped in a dynamic proxy that records the file name whenever play
		// is called and then passes every call on to the real sound.
		Array<Sound> sounds = ReflectionHelpers.getField(game(), "sounds");
		// Assumes the sounds array holds these files in exactly this order; if the loading order
		// changes, the recorded names no longer match what played.
		String[] loaded = { "destroy.wav", "die.ogg", "button.wav" };
		for (int i = 0; i < sounds.size; i++) {
			final Sound real = sounds.get(i);
			final String name = loaded[i];
			sounds.set(i, (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class },
					(proxy, method, args) -> {
						if (method.getName().equals("play"))
							played.add(name);
						return method.invoke(real, args);
					}));
		}
		startAndChop(1);
		chopIntoObstacle();
		// The first play is the Start button's click, the second is the first chop's destroy
		// sound, and die is the last sound once the round ends.
		assertEquals("button.wav", played.get(0));
		assertEquals("destroy.wav", played.get(1));
		assertEquals("die.ogg", played.get(played.size() - 1));

		assertTrue(game().getMusic().isPlaying());
		assertTrue(game().getMusic().isLooping());
		assertEquals(0.3f, game().getMusic().getVolume(), 0f);
	}
}
