/*
 * Starts the game: it scales the 416x640 design space to the device's aspect ratio and builds
 * three cameras, one of them in Box2D units. It reads tuning values and element visibility flags
 * into static fields of the controllers, loads fonts, sounds, music and textures, and creates the
 * physics world, preferences and views, then opens a splash or cover screen. Views reach these
 * shared resources through the getters, and every resource is released in dispose. Platform
 * services such as string lookup and the ad banner go through the IAndroidListener given to the
 * constructor.
 */
package com.telderex.knightswar;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.telderex.knightswar.controllers.CoverController;
import com.telderex.knightswar.controllers.GameController;
import com.telderex.knightswar.models.FloorModel;
import com.telderex.knightswar.models.MainGamePreference;
import com.telderex.knightswar.views.CoverView;
import com.telderex.knightswar.views.GameView;
import com.telderex.knightswar.views.SplashView;

import net.torvinix.gdx.helper.GamePreference;
import net.torvinix.gdx.helper.IAndroidListener;
import net.torvinix.gdx.helper.LayoutManager;

public class MainGdxGame extends Game {

	public static final float SOUND_VOLUME = 1.0f;
	/**
	 * One forty-fifth of a second, about 0.0222 seconds per step.
	 */
	public static final float TIME_STEP = 1 / 45f;
	/**
	 * Design size: the height stays at 640 while the visible width follows the screen's aspect
	 * ratio, so 416 is only the reference width used for centring.
	 */
	public static final float GAME_WIDTH = 416;
	public static final float GAME_HEIGHT = 640;
	public static final float GRAVITY = -10f;

	/**
	 * Pixels per world unit: the Box2D camera divides pixel sizes by 32, so the 640-pixel height
	 * spans 20 units.
	 */
	public static final float PTM = 32;

	/**
	 * Empty until create reads the "share_text" string through the listener.
	 */
	public static String SHARE_CAPTION = "";

	/**
	 * Each constant is played from the sounds array by position, so the order of the loads in
	 * create must match Destroy, Die, Button.
	 */
	public enum SoundSFX {
		Destroy, Die, Button
	};

	public enum GameScreen {
		Cover, Game
	};

	private GamePreference data;

	private Array<Sound> sounds;
	private Music music;

	private Array<BitmapFont> fonts;
	private Array<TextureAtlas> textures;

	private Texture textureSplash;

	private float screenWidth, screenHeight;

	/**
	 * Half the gap between the design width and the visible width; it is negative when the screen
	 * is wider than 416 design pixels.
	 */
	private float offset = 0f;

	private IAndroidListener android;

	private OrthographicCamera camera, cameraSprite, cameraFixed;
	private LayoutManager layout;

	private World world;

	private GameView viewGame;
	private CoverView viewCover;

	public OrthographicCamera getCamera() {
		return camera;
	}

	public OrthographicCamera getCameraSprite() {
		return cameraSprite;
	}

	public OrthographicCamera getCameraFixed() {
		return cameraFixed;
	}

	public LayoutManager getLayoutManager() {
		return layout;
	}

	public GamePreference getData() {
		return data;
	}

	public IAndroidListener getAndroid() {
		return android;
	}

	public World getWorldBox2D() {
		return world;
	}

	public float getCameraOffset() {
		return offset;
	}

	public BitmapFont getFont(int index) {
		return fonts.get(index);
	}

	public TextureAtlas getTexture(int index) {
		return textures.get(index);
	}

	public Texture getSplashTexture() {
		return textureSplash;
	}

	/**
	 * Maps the constant to index 0, 1 or 2 of sounds at full volume; it assumes create has filled
	 * all three slots.
	 */
	public void playSFX(SoundSFX sound) {
		switch (sound) {
		case Destroy:
			sounds.get(0).play(SOUND_VOLUME);
			break;
		case Die:
			sounds.get(1).play(SOUND_VOLUME);
			break;
		case Button:
			sounds.get(2).play(SOUND_VOLUME);
			break;
		}
	}

	public Music getMusic() {
		return music;
	}

	public MainGdxGame(IAndroidListener android) {
		super();
		this.android = android;
	}

	/**
	 * Both cases ask the listener to show the banner before switching, so the banner stays on for
	 * the cover and the game alike.
	 */
	public void changeScreen(GameScreen screen) {
		switch (screen) {
		case Cover:
			android.showBanner(true);
			this.setScreen(viewCover);
			break;

		case Game:
			android.showBanner(true);
			this.setScreen(viewGame);
			break;
		}
	}

	/**
	 * The order matters: cameras and the layout manager come first because the visibility flags
	 * query the layout, and the static tuning and visibility fields are assigned before the views
	 * are constructed.
	 */
	@Override
	public void create() {

		Gdx.app.setLogLevel(Application.LOG_DEBUG);

		// Calculate the ratio of the screen
		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();

		// Create a camera to set a 416x640 resolution hd mode
		screenWidth = (w / h) * GAME_HEIGHT;
		// Example: a 1080x1920 screen gives 0.5625 * 640 = 360 visible width, so offset = (416 -
		// 360) / 2 = 28.
		screenHeight = GAME_HEIGHT;

		// Calculate the offset of the camera below 416
		offset = (GAME_WIDTH - screenWidth) / 2;

		// Box2D Map
		camera = new OrthographicCamera(screenWidth / PTM, screenHeight / PTM);
		// The centre x works out to (width / 2 + offset) = 208, half the design width, for any
		// aspect ratio; in world units that is 6.5, with a viewport 11.25 units wide in the
		// example above.
		camera.position.set(((screenWidth / 2) + offset) / PTM, (screenHeight / 2) / PTM, 0);
		camera.update();

		// Camera for corrected sprites
		cameraSprite = new OrthographicCamera(screenWidth, screenHeight);
		// The same centring in pixels, so sprites drawn at design coordinates line up with the
		// physics view.
		cameraSprite.position.set((screenWidth / 2) + offset, screenHeight / 2, 0);
		cameraSprite.update();

		// Camera to fix the sprite
		cameraFixed = new OrthographicCamera(screenWidth, screenHeight);
		// Starts identical to cameraSprite but is a separate instance, so moving one camera does
		// not move the other.
		cameraFixed.position.set((screenWidth / 2) + offset, screenHeight / 2, 0);
		cameraFixed.update();

		// The manager of the elements on the screen
		layout = new LayoutManager(this);

		// The text of the share
		SHARE_CAPTION = android.getString("share_text");

		// Float.valueOf and Integer.valueOf throw NumberFormatException if a resource string is
		// not numeric, which stops create here.
		FloorModel.FLOOR_HEIGHT = Float.valueOf(android.getString("floor_height"));

		GameController.MAX_HP = Integer.valueOf(android.getString("max_hp"));
		GameController.LOST_HP_STEP = Integer.valueOf(android.getString("lost_hp_step"));
		GameController.GAIN_HP_STEP = Integer.valueOf(android.getString("gain_hp_step"));
		GameController.TIME_LOST_HP = Float.valueOf(android.getString("time_lost_hp"));

		CoverController.VISIBLE_BUTTON_START = layout.isVisible("cover_btnstart");
		CoverController.VISIBLE_BUTTON_FB = layout.isVisible("cover_btnfb");
		CoverController.VISIBLE_BUTTON_LB = layout.isVisible("cover_btnlb");
		CoverController.VISIBLE_BUTTON_SHARE = layout.isVisible("cover_btnshare");
		CoverController.VISIBLE_BUTTON_RATE = layout.isVisible("cover_btnrate");

		GameController.VISIBLE_TAP = layout.isVisible("game_tap");
		GameController.VISIBLE_BAR = layout.isVisible("game_bar");
		GameController.VISIBLE_GAME_SCORE = layout.isVisible("game_score");

		GameController.VISIBLE_BUTTON_REPLAY = layout.isVisible("result_btnreplay");
		GameController.VISIBLE_BUTTON_FB = layout.isVisible("result_btnfb");
		GameController.VISIBLE_BUTTON_LB = layout.isVisible("result_btnlb");
		GameController.VISIBLE_BUTTON_SHARE = layout.isVisible("result_btnshare");
		GameController.VISIBLE_RESULT_CAPGAMEOVER = layout.isVisible("result_capgameover");
		GameController.VISIBLE_RESULT_TXTSCORE = layout.isVisible("result_txtscore");
		GameController.VISIBLE_RESULT_SCORE = layout.isVisible("result_score");
		GameController.VISIBLE_RESULT_TXTBESTSCORE = layout.isVisible("result_txtbestscore");
		GameController.VISIBLE_RESULT_BESTSCORE = layout.isVisible("result_bestscore");

		// Load the font
		// small_font
		fonts = new Array<BitmapFont>();
		// Index 0, the only font, is what getFont(0) returns.
		fonts.add(new BitmapFont(Gdx.files.internal("fonts/small_font.fnt"), Gdx.files.internal("fonts/small_font.png"), false));

		// Sounds
		sounds = new Array<Sound>();
		// Load order sets the indices used by playSFX: 0 destroy, 1 die, 2 button.
		sounds.add(Gdx.audio.newSound(Gdx.files.internal("sounds/destroy.wav")));
		sounds.add(Gdx.audio.newSound(Gdx.files.internal("sounds/die.ogg")));
		sounds.add(Gdx.audio.newSound(Gdx.files.internal("sounds/button.wav")));

		// Any exception is swallowed. If newMusic fails, music stays null and getMusic returns
		// null; dispose checks for that case.
		try {
			music = Gdx.audio.newMusic(Gdx.files.internal("sounds/music.wav"));
			music.setLooping(true);
			music.setVolume(0.3f);
			music.play();
		} catch (Exception ex) {
		}

		// Gravity of -10 points down the y axis; the true flag lets resting bodies sleep.
		world = new World(new Vector2(0, GRAVITY), true);

		// The sprite atlas becomes index 0 for getTexture.
		textures = new Array<TextureAtlas>();
		// Load the image
		textures.add(new TextureAtlas("sprite.pack"));

		// Load the splash texture
		textureSplash = new Texture(Gdx.files.internal("splash.png"));

		// Load the game data
		data = new MainGamePreference(this);
		// Preferences are loaded before either view is built.
		data.load();

		// Load game
		viewGame = new GameView(this);

		// Load coverview
		viewCover = new CoverView(this);

		// Start on the splashscreen if it is enabled
		Screen startScreen = viewCover;
		// Only the exact string "true" enables the splash; any other value opens the cover screen
		// directly.
		if (android.getString("show_splashscreen").equals("true"))
			startScreen = new SplashView(this);

		this.setScreen(startScreen);
	}

	/**
	 * Views are disposed first, then the physics world, textures, fonts, sounds and music.
	 */
	@Override
	public void dispose() {

		// Dispose views
		viewGame.dispose();
		viewCover.dispose();

		// Dispose all the box2d object
		Array<Joint> joints = new Array<Joint>();
		// Joints are destroyed before the bodies they connect.
		world.getJoints(joints);
		for (Joint item : joints)
			world.destroyJoint(item);

		Array<Body> bodies = new Array<Body>();
		// getBodies copies the bodies into a separate array, so destroying a body does not change
		// the collection being iterated.
		world.getBodies(bodies);
		for (Body item : bodies) {
			Array<Fixture> fixtures = item.getFixtureList();

			for (Fixture f : fixtures)
				item.destroyFixture(f);

			world.destroyBody(item);
		}
		// The world itself is disposed only after its joints and bodies are gone.
		world.dispose();

		// Dispose the splash texture
		textureSplash.dispose();

		// Dispose textures
		for (TextureAtlas item : textures)
			item.dispose();

		// Dispose fonts
		for (BitmapFont item : fonts)
			item.dispose();

		// Dispose sounds
		for (Sound item : sounds)
			item.dispose();

		// Dispose music
		if (music != null)
			music.dispose();

		// The Game base class then handles the current screen.
		super.dispose();
	}

	/**
	 * Always true, so the launcher always passes the back press on to the default activity
	 * handling.
	 */
	public boolean pressBack() {
		return true;
	}
}
