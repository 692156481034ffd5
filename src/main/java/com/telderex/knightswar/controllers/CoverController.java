/*
 * Builds the title screen: a scene2d stage drawn through the game's fixed camera, five
 * layout-defined buttons whose visibility comes from static flags, and a Box2D floor with a stack
 * of six blocks in the world shared with the game. Drawing runs through two inner actors: the
 * background actor paints backdrop and floor sprites, then the object actor paints every block at
 * its current body position and the logo on top. The owner calls update to step the physics, show
 * and hide to route input to the stage, and dispose to release it. Each button acts when the touch
 * is released.
 */
package com.telderex.knightswar.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.telderex.knightswar.MainGdxGame;
import com.telderex.knightswar.models.BlockModel;
import com.telderex.knightswar.models.BlockModel.BlockType;
import com.telderex.knightswar.models.FloorModel;
import com.telderex.knightswar.models.SpriteGenerator;

import net.torvinix.game.layout.models.ButtonActor;

public class CoverController {

	private MainGdxGame main; // Main Game class
	private Stage stage;
	private World world;
	private Array<BlockModel> blocks;
	private SpriteGenerator genSprite;
	private float midX;
	private ObjectActor actObject;

	/**
	 * Iteration counts passed to world.step in update; lower values trade solver accuracy for
	 * speed.
	 */
	private static final int VELOCITY_ITERATIONS = 3;
	private static final int POSITION_ITERATIONS = 2;

	/**
	 * These flags are read only in the constructor, so they must be set before a CoverController
	 * is built; later changes do not reach buttons that already exist.
	 */
	public static boolean VISIBLE_BUTTON_START;
	public static boolean VISIBLE_BUTTON_FB;
	public static boolean VISIBLE_BUTTON_SHARE;
	public static boolean VISIBLE_BUTTON_LB;
	public static boolean VISIBLE_BUTTON_RATE;

	public Stage getStage() {
		return stage;
	}

	public CoverController(MainGdxGame game) {
		this.main = game;

		this.stage = new Stage(new StretchViewport(MainGdxGame.GAME_WIDTH, MainGdxGame.GAME_HEIGHT));
		// The world belongs to the game, so the floor and block bodies created below live in that
		// shared world.
		this.world = game.getWorldBox2D();

		blocks = new Array<BlockModel>();
		genSprite = new SpriteGenerator(game);
		midX = 208f;

		// Swaps in the game's fixed camera so the stage renders with the same camera the game uses
		// instead of the viewport's own.
		this.stage.getViewport().setCamera(game.getCameraFixed());

		actObject = new ObjectActor();

		ButtonActor btnStart = this.main.getLayoutManager().createButton("cover_btnstart");
		ButtonActor btnFB = this.main.getLayoutManager().createButton("cover_btnfb");
		ButtonActor btnShare = this.main.getLayoutManager().createButton("cover_btnshare");
		ButtonActor btnLB = this.main.getLayoutManager().createButton("cover_btnlb");
		ButtonActor btnRate = this.main.getLayoutManager().createButton("cover_btnrate");
		btnStart.setVisible(VISIBLE_BUTTON_START);
		btnFB.setVisible(VISIBLE_BUTTON_FB);
		btnShare.setVisible(VISIBLE_BUTTON_SHARE);
		btnLB.setVisible(VISIBLE_BUTTON_LB);
		btnRate.setVisible(VISIBLE_BUTTON_RATE);

		// The floor is created only for the body it adds to the world; no reference is kept, and
		// the blocks are placed to rest on its top.
		new FloorModel(game);

		// Indices start at 1 because BlockModel puts index 1 directly on the floor and each higher
		// index one block height above it.
		for (int i = 1; i <= 6; i++) {
			createBlock(i);
		}

		// Actor order is draw order: background first, then blocks and logo, then the buttons on
		// top.
		this.stage.addActor(new BGActor());
		this.stage.addActor(actObject);
		this.stage.addActor(btnStart);
		this.stage.addActor(btnFB);
		this.stage.addActor(btnShare);
		this.stage.addActor(btnLB);
		this.stage.addActor(btnRate);

		btnStart.addListener(new InputListener() {

			// Returning true from touchDown is what makes scene2d deliver the matching touchUp to
			// this listener; returning false would leave the button dead.
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Only the start button plays the click sound before switching to the game screen.
				main.playSFX(MainGdxGame.SoundSFX.Button);
				main.changeScreen(MainGdxGame.GameScreen.Game);
			}
		});

		btnFB.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				main.getAndroid().shareFacebook(MainGdxGame.SHARE_CAPTION);
			}
		});

		btnShare.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				main.getAndroid().share(MainGdxGame.SHARE_CAPTION);
			}
		});

		btnLB.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				main.getAndroid().showLeaderboard();
			}
		});

		btnRate.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				main.getAndroid().rateMe(false);
			}
		});
	}

	private BlockType randomType() {
		BlockType res = null;
		// MathUtils.random(2) returns 0, 1 or 2 inclusive, so each case is hit and the null
		// default is never returned.
		int random = MathUtils.random(2);

		switch (random) {
		case 0:
			res = BlockType.None;
			break;

		case 1:
			res = BlockType.Left;
			break;

		case 2:
			res = BlockType.Right;
			break;
		}

		return res;
	}

	private void createBlock(int index) {
		// The first block is always None; later blocks are drawn at random, but a block may not
		// take the opposite side of the one below it.
		BlockType notAllow = null;
		BlockType type = BlockType.None;
		String strSpObstacle = genSprite.getObstacleLeft();

		if (blocks.size > 0) {
			BlockModel lastBlock = blocks.get(blocks.size - 1);

			if (lastBlock.getType() == BlockType.Left)
				notAllow = BlockType.Right;
			else if (lastBlock.getType() == BlockType.Right)
				notAllow = BlockType.Left;

			type = randomType();

			if (notAllow != null) {
				// Redraws while the type is forbidden: after a Left block, Right is rejected and
				// None or Left kept, so sides never flip directly; two of three outcomes are
				// accepted, so the loop ends quickly.
				while (type == notAllow) {
					type = randomType();
				}
			}
		}

		// The obstacle name defaults to a left sprite and is replaced only for Right; a None block
		// carries the name, but its obstacle is never drawn.
		if (type == BlockType.Right) {
			strSpObstacle = genSprite.getObstacleRight();
		}

		blocks.add(new BlockModel(main, index, type, genSprite.getBlock(), strSpObstacle));
	}

	public void update() {
		// Advances the world by one fixed step per call, regardless of how much real time passed
		// since the last frame.
		world.step(MainGdxGame.TIME_STEP, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
	}

	public void show() {
		// Routes touches to the stage so the buttons respond; hide clears the processor so the
		// screen stops reacting once it is hidden.
		Gdx.input.setInputProcessor(stage);
	}

	public void hide() {
		Gdx.input.setInputProcessor(null);
	}

	public void dispose() {
		stage.dispose();
	}

	/**
	 * Draws both sprites where they were created, without positioning them.
	 */
	private class BGActor extends Actor {

		private Sprite spBg;
		private Sprite spFloor;

		public BGActor() {
			spBg = main.getTexture(0).createSprite("bg");
			spFloor = main.getTexture(0).createSprite("floor");
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			spBg.draw(batch);
			spFloor.draw(batch);
		}
	}

	private class ObjectActor extends Actor {

		private Sprite spLogo;

		public ObjectActor() {
			spLogo = main.getTexture(0).createSprite("logo");
			// The layout manager is given the sprite's size to compute the logo's position.
			Vector2 pos = main.getLayoutManager().getPosition("cover_logo", spLogo.getWidth(), spLogo.getHeight());
			spLogo.setPosition(pos.x, pos.y);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			// Blocks are drawn before the logo so the logo overlaps them.
			for (BlockModel item : blocks) {
				item.draw(batch);
			}

			spLogo.draw(batch);
		}
	}
}
