package com.telderex.knightswar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.facebook.Session;
import com.telderex.knightswar.controllers.GameController;
import com.telderex.knightswar.host.GameHost;
import com.telderex.knightswar.models.BlockModel;
import com.telderex.knightswar.models.BlockModel.BlockType;
import com.telderex.knightswar.views.CoverView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The game started from AndroidLauncher on the host, played through the stage's real positions from the settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	/**
	 * Tap points on the screen: x 100 chops on the left, x 316 on the right, both at y 400.
	 */
	protected static final float LEFT_X = 100f;
	protected static final float RIGHT_X = 316f;
	private static final float TAP_Y = 400f;

	protected GameHost host;
	protected Screen firstScreen;

	@Before
	public void repeatableGame() {
		// A fixed seed gives the same towers on every run, so the safe-chop paths and their scores
		// repeat.
		MathUtils.random.setSeed(42);
		forgetActiveFacebookSession();
	}

	/** The stand-in's active session outlives a test, as the SDK's does a launch. */
	protected static void forgetActiveFacebookSession() {
		ReflectionHelpers.setStaticField(Session.class, "activeSession", null);
	}

	/** Launches with the given settings changed (name, value, ...) and waits until the cover shows. */
	protected GameHost launch(String... settings) {
		Map<String, String> changed = new HashMap<String, String>();
		// Read as name, value pairs; an odd count throws on the missing value.
		for (int i = 0; i < settings.length; i += 2)
			changed.put(settings[i], settings[i + 1]);
		// The callback gets the activity so that its resources can be replaced.
		host = new GameHost(null, activity -> changeSettings(activity, changed));
		firstScreen = screen();
		// Bounded at 300 frames, so a cover that never shows fails the later checks instead of
		// hanging.
		for (int i = 0; i < 300 && !(game().getScreen() instanceof CoverView); i++)
			host.frame();
		return host;
	}

	static void changeSettings(Activity activity, final Map<String, String> changed) {
		Resources base = activity.getResources();
		// Only getText is overridden: a string whose entry name is in the map returns the changed
		// value, and every other lookup goes to the real resources.
		Resources resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
			@Override
			public CharSequence getText(int id) {
				String value = changed.get(getResourceEntryName(id));
				return value != null ? value : super.getText(id);
			}
		};
		// The activity keeps its resources in this ContextThemeWrapper field, so later lookups go
		// through the override.
		ReflectionHelpers.setField(ContextThemeWrapper.class, activity, "mResources", resources);
	}

	protected MainGdxGame game() {
		return host.game();
	}

	protected Screen screen() {
		return game().getScreen();
	}

	/** Taps the middle of the button that the settings place under this key. */
	protected void tapButton(String key) {
		TextureRegion up = game().getTexture(0).findRegion(game().getAndroid().getString(key + "_up"));
		Vector2 pos = game().getLayoutManager().getPosition(key, up.getRegionWidth(), up.getRegionHeight());
		// Layout y counts up from the bottom, while taps count down from the top. For a button at
		// y 16 that is 64 high, the tap lands at HEIGHT - 16 - 32.
		host.tap(pos.x + up.getRegionWidth() / 2f, GameHost.HEIGHT - pos.y - up.getRegionHeight() / 2f);
	}

	/** The ad banner, as the launcher laid it out beside the game view. */
	protected View banner() {
		ViewGroup content = host.activity.findViewById(android.R.id.content);
		// The content's first child is the launcher's layout; its child 0 is the game view and
		// child 1 the banner.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(1);
	}

	protected Intent nextStartedActivity() {
		return shadowOf(host.activity).getNextStartedActivity();
	}

	protected GameController gameController() {
		return ReflectionHelpers.getField(screen(), "controller");
	}

	protected <T> T get(String field) {
		return ReflectionHelpers.getField(gameController(), field);
	}

	/** The tower as the player sees it, bottom first. */
	protected List<BlockType> tower() {
		List<BlockType> types = new ArrayList<BlockType>();
		for (BlockModel block : this.<Array<BlockModel>>get("blocks"))
			types.add(block.getType());
		return types;
	}

	/** Chops on the side where neither the bottom block nor the next one holds an obstacle. */
	protected void chopSafely() {
		List<BlockType> tower = tower();
		// A side is safe only when neither of the two lowest blocks has its obstacle there. Since
		// neighbours are never opposite, the right is free whenever the left is blocked.
		boolean leftBlocked = tower.get(0) == BlockType.Left || tower.get(1) == BlockType.Left;
		host.tap(leftBlocked ? RIGHT_X : LEFT_X, TAP_Y);
	}

	protected void chop(boolean left) {
		host.tap(left ? LEFT_X : RIGHT_X, TAP_Y);
	}

	protected int score() {
		return get("score");
	}

	protected int hp() {
		return get("hp");
	}

	protected GameController.GameStatus state() {
		return get("state");
	}

	/** From the cover: Start, then chop safely the given number of times. */
	protected void startAndChop(int chops) {
		tapButton("cover_btnstart");
		for (int i = 0; i < chops; i++)
			chopSafely();
	}

	/** Chops into the bottom block's obstacle, or into a side with none after safe chops; the round ends. */
	protected void chopIntoObstacle() {
		// Bounded at 100 chops. A bottom block with no obstacle is chopped safely, until a block
		// that has one comes down.
		for (int i = 0; i < 100 && state() != GameController.GameStatus.End; i++) {
			BlockType bottom = tower().get(0);
			if (bottom == BlockType.None)
				chopSafely();
			else
				chop(bottom == BlockType.Left);
		}
	}

	/** Lets the HP clock run until the round ends. */
	protected void runUntilTheEnd() {
		// At most 1000 frames, so a round that never ends cannot hang the test.
		for (int i = 0; i < 1000 && state() != GameController.GameStatus.End; i++)
			host.frame();
	}
}
