/*
 * Runs one round of a two-sided tapping game on a scene2d stage that draws a background, the block
 * stack and player, a health bar, score text and four result buttons. A tap picks a side by
 * comparing its x with midX, and cut checks the bottom block against that side: a matching
 * obstacle ends the round, otherwise the block is removed, a new one is appended, and score and
 * health rise. Health also drains on a timer action that is added at the first tap. Reaching zero
 * health or hitting an obstacle calls gameEnd, which saves the score and switches the drawing to
 * the result layout. show must run before any tap because it builds the six blocks that cut reads;
 * hide detaches input and dispose frees the stage.
 */
package com.telderex.knightswar.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.telderex.knightswar.MainGdxGame;
import com.telderex.knightswar.models.BarActor;
import com.telderex.knightswar.models.BlockModel;
import com.telderex.knightswar.models.FloorModel;
import com.telderex.knightswar.models.MainGamePreference;
import com.telderex.knightswar.models.SpriteGenerator;

import net.torvinix.game.layout.models.ButtonActor;

public class GameController {
	/**
	 * Start waits for the first tap, Play and Pause both accept taps, and End shows the results
	 * while ignoring taps on the stage.
	 */
	public enum GameStatus {
		Start, Play, Pause, End
	}

	public enum PlayerPosition {
		Left, Right
	}

	/**
	 * Iteration counts passed to world.step on every call to update.
	 */
	private static final int VELOCITY_ITERATIONS = 3;
	private static final int POSITION_ITERATIONS = 2;

	/**
	 * Static flags shared by every instance; gameEnd reads the button flags, show reads
	 * VISIBLE_BAR, and UIActor.draw reads the rest on every frame.
	 */
	public static boolean VISIBLE_BUTTON_FB;
	public static boolean VISIBLE_BUTTON_SHARE;
	public static boolean VISIBLE_BUTTON_LB;
	public static boolean VISIBLE_BUTTON_REPLAY;

	public static boolean VISIBLE_GAME_SCORE;
	public static boolean VISIBLE_TAP;
	public static boolean VISIBLE_BAR;

	public static boolean VISIBLE_RESULT_CAPGAMEOVER;
	public static boolean VISIBLE_RESULT_TXTSCORE;
	public static boolean VISIBLE_RESULT_SCORE;
	public static boolean VISIBLE_RESULT_TXTBESTSCORE;
	public static boolean VISIBLE_RESULT_BESTSCORE;

	/**
	 * With these values health starts at 45, loses 3 every 0.2 s (15 per second) and gains 3 per
	 * successful cut, so an idle player goes from 45 to 0 in 15 ticks, about 3 seconds.
	 */
	public static int MAX_HP = 90;
	public static int LOST_HP_STEP = 3;
	public static int GAIN_HP_STEP = 3;
	public static float TIME_LOST_HP = 0.2f;

	private MainGdxGame main;
	private Stage stage;
	private World world;
	private Array<BlockModel> blocks;
	private SpriteGenerator genSprite;
	/**
	 * Splits taps into left and right, and is the axis the player, the tap hints and the destroy
	 * effect are placed around.
	 */
	private float midX;
	private int score;
	private PlayerPosition pos;
	private GameStatus state;
	private int hp;
	/**
	 * Frame time gathered by actionPlay until it reaches TIME_LOST_HP.
	 */
	private float cdTime;

	private UIActor actUI;
	private ObjectActor actObject;
	private BarActor actBar;
	private Action actionPlay;
	private ButtonActor btnFB;
	private ButtonActor btnShare;
	private ButtonActor btnLB;
	private ButtonActor btnReplay;

	public GameController(MainGdxGame game) {
		main = game;
		stage = new Stage(new StretchViewport(MainGdxGame.GAME_WIDTH, MainGdxGame.GAME_HEIGHT));
		world = game.getWorldBox2D();
		blocks = new Array<BlockModel>();
		genSprite = new SpriteGenerator(game);

		midX = 208f;
		score = 0;
		pos = PlayerPosition.Left;
		state = GameStatus.Start;
		hp = MAX_HP / 2;
		cdTime = 0.0f;

		new FloorModel(game);

		stage.getViewport().setCamera(game.getCameraFixed());

		actUI = new UIActor();
		actObject = new ObjectActor();
		actBar = new BarActor(game);
		btnFB = main.getLayoutManager().createButton("result_btnfb");
		btnShare = main.getLayoutManager().createButton("result_btnshare");
		btnLB = main.getLayoutManager().createButton("result_btnlb");
		btnReplay = main.getLayoutManager().createButton("result_btnreplay");

		Vector2 posTemp = game.getLayoutManager().getPosition("game_bar", actBar.getWidth(), actBar.getHeight());
		actBar.setPosition(posTemp.x, posTemp.y);
		// The float cast matters: 45 / 90 in int arithmetic is 0, while as a float it gives a
		// half-filled bar.
		actBar.update((float) hp / MAX_HP);

		// The order of addActor sets the draw order, so the background is drawn first and the
		// buttons are drawn on top.
		stage.addActor(new BGActor());
		stage.addActor(actObject);
		stage.addActor(actBar);
		stage.addActor(actUI);
		stage.addActor(btnFB);
		stage.addActor(btnShare);
		stage.addActor(btnLB);
		stage.addActor(btnReplay);

		stage.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch so scene2d delivers the matching touchUp to this
				// listener.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Start falls through into Play with no break, so the first tap both starts the
				// drain timer and counts as a cut. End matches no case, so taps do nothing after
				// death. actionPlay is assigned at the end of the constructor, which has finished
				// before any touch arrives.
				switch (state) {
					case Start:
						state = GameStatus.Play;
						stage.addAction(actionPlay);
					case Play:
					case Pause:
						// A touch exactly at x = 208 counts as left.
						cut(x <= midX);
				}
			}
		});

		btnReplay.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				main.playSFX(MainGdxGame.SoundSFX.Button);
				// Leaves for the Cover screen instead of resetting state here; the round's fields
				// are reset by show.
				main.changeScreen(MainGdxGame.GameScreen.Cover);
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

		// Returning false keeps the action running on every frame, and returning true removes it,
		// either once the state is End or when health hits zero. The leftover time past 0.2 s is
		// dropped when cdTime is reset. Because every change is a step of 3 starting from 45,
		// health lands on exactly 0, and the clamp only guards against going below zero.
		actionPlay = new Action() {
			@Override
			public boolean act(float delta) {
				if (state != GameStatus.End) {
					cdTime += delta;
					if (cdTime >= TIME_LOST_HP) {
						hp -= LOST_HP_STEP;
						cdTime = 0.0f;
						actBar.update((float) hp / MAX_HP);
						actUI.updateUI();
						if (hp <= 0) {
							hp = 0;
							gameEnd();
							return true;
						}
					}
					return false;
				}
				return true;
			}
		};
	}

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

	/**
	 * Draws the block stack, the player (or its death sprite after End) and a spinning destroy
	 * effect that slides sideways away from the player.
	 */
	private class ObjectActor extends Actor {
		private float posActorX;
		private Sprite spActorDie;
		private TextureRegion trActor;
		private TextureRegion trDestroy;
		private Animation<TextureRegion> aniDestroy;
		private float timeAniDestroy;
		private Animation<TextureRegion> aniActorLeft;
		private Animation<TextureRegion> aniActorRight;
		private float timeAniActor;
		private float posActorY;
		private boolean isBomb;
		private float posDestroyX;
		private float radDestroy;
		private float speedDestroy;
		private float angleDestroy;
		private Sprite spActorDieLeft;
		private Sprite spActorDieRight;
		private Action actionDestroy;
		private Action actionActor;

		public ObjectActor() {
			aniDestroy = genSprite.getDestroyAnimation();

			timeAniDestroy = 0;
			isBomb = false;
			posDestroyX = 0;
			radDestroy = 0;

			// Read from string resources; Float.valueOf throws NumberFormatException if the text
			// is not a number.
			speedDestroy = Float.valueOf(main.getAndroid().getString("destroy_speed_x"));
			angleDestroy = Float.valueOf(main.getAndroid().getString("destroy_circular_angle"));

			spActorDieLeft = main.getTexture(0).createSprite("actor_die");
			spActorDieRight = main.getTexture(0).createSprite("actor_die");
			// The right death sprite is the same image mirrored horizontally.
			spActorDieRight.flip(true, false);

			aniActorLeft = genSprite.getActorAnimation(false);
			aniActorRight = genSprite.getActorAnimation(true);
			timeAniActor = 0;
			posActorY = FloorModel.FLOOR_HEIGHT + genSprite.getActorOffsetY();

			// Called for its side effects only: it sets posActorX, spActorDie and trActor for the
			// current side so draw has a frame before any action runs.
			getActorAnimation();

			// Each frame advances the effect's time, x offset and rotation. Once the time passes
			// the animation's length, it clears isBomb and returns true so the action removes
			// itself.
			actionDestroy = new Action() {
				@Override
				public boolean act(float delta) {
					timeAniDestroy += delta;
					posDestroyX += (speedDestroy * delta);
					radDestroy += (angleDestroy * delta);
					trDestroy = aniDestroy.getKeyFrame(timeAniDestroy, true);
					if (aniDestroy.isAnimationFinished(timeAniDestroy)) {
						isBomb = false;
					} else {
						return false;
					}
					return true;
				}
			};

			// Plays the swing once from time 0, then shows the first frame again and removes
			// itself. getActorAnimation reads pos on every frame, so a side change during the
			// swing switches the frames at once.
			actionActor = new Action() {
				@Override
				public boolean act(float delta) {
					timeAniActor += delta;
					trActor = getActorAnimation().getKeyFrame(timeAniActor, true);
					if (getActorAnimation().isAnimationFinished(timeAniActor)) {
						timeAniActor = 0;
						trActor = getActorAnimation().getKeyFrame(timeAniActor, true);
					} else {
						return false;
					}
					return true;
				}
			};
		}

		/**
		 * On the left, the frame's right edge sits offsetX before midX; on the right, its left
		 * edge sits offsetX after it. For example, with a 60-wide frame and an offset of 10, left
		 * x = 208 - 60 - 10 = 138 and right x = 218. Every call also updates trActor and moves the
		 * death sprite.
		 */
		private Animation<TextureRegion> getActorAnimation() {
			Animation<TextureRegion> ret = null;
			if (pos == PlayerPosition.Left) {
				ret = aniActorLeft;
				posActorX = midX - ret.getKeyFrame(0).getRegionWidth() - genSprite.getActorOffsetX();
				spActorDie = spActorDieLeft;
			} else {
				ret = aniActorRight;
				posActorX = midX + genSprite.getActorOffsetX();
				spActorDie = spActorDieRight;
			}
			trActor = ret.getKeyFrame(timeAniActor);
			spActorDie.setPosition(posActorX, posActorY);
			return ret;
		}

		public void destroy() {
			timeAniDestroy = 0;
			posDestroyX = 0;
			radDestroy = 0;

			// A player on the left throws the effect rightward (positive speed), and a player on
			// the right throws it leftward.
			if (pos == PlayerPosition.Left) {
				speedDestroy = Math.abs(speedDestroy);
			} else {
				speedDestroy = -1f * Math.abs(speedDestroy);
			}
			isBomb = true;
			trDestroy = aniDestroy.getKeyFrame(timeAniDestroy, true);

			// Removing before adding restarts a running effect instead of attaching the same
			// action twice, which would advance it twice per frame.
			removeAction(actionDestroy);
			addAction(actionDestroy);
		}

		public void move() {
			timeAniActor = 0;
			trActor = getActorAnimation().getKeyFrame(timeAniActor, true);
			// Same remove-then-add as destroy, so each tap restarts the swing from frame 0.
			removeAction(actionActor);
			addAction(actionActor);
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			for (BlockModel item : blocks) {
				item.draw(batch);
			}

			if (state == GameStatus.End) {
				spActorDie.draw(batch);
			} else {
				batch.draw(trActor, posActorX, posActorY);
			}

			// Centred on midX and shifted by posDestroyX, rotated about its own centre by
			// radDestroy, which Batch.draw takes in degrees.
			if (isBomb) {
				batch.draw(trDestroy,
					midX - (trDestroy.getRegionWidth() / 2f) + posDestroyX,
					FloorModel.FLOOR_HEIGHT + genSprite.getDestroyOffsetY(),
					trDestroy.getRegionWidth() / 2f, trDestroy.getRegionHeight() / 2f,
					trDestroy.getRegionWidth(), trDestroy.getRegionHeight(),
					1f, 1f, radDestroy);
			}
		}
	}

	/**
	 * Draws the score while playing, two bouncing tap hints before the first tap, and the result
	 * texts after End. Positions come from the layout manager using each text's measured size.
	 */
	private class UIActor extends Actor {
		private BitmapFont fontSmall;
		private String strScore;
		private Sprite spTap;
		private Sprite spGameover;

		private float posTapLeftX;
		private float posTapRightX;
		private float posTapYMin;
		private float posTapYMax;
		private float posTapY;
		private float vecTapY;
		private Action actionTap;

		private String strTxtScore;
		private String strTxtBestScore;
		private Vector2 vPosTxtScore;
		private Vector2 vPosTxtBestScore;
		private Vector2 vGamePosScore;
		private Vector2 vPosScore;
		private Vector2 vPosBestScore;
		private String strBestScore;

		public UIActor() {
			// Prepare
			fontSmall = main.getFont(0);

			strScore = "0";
			spTap = main.getTexture(0).createSprite("tap");
			spGameover = main.getTexture(0).createSprite("caption_gameover");

			float offsetX = Float.valueOf(main.getAndroid().getString("game_tap_offset_x"));
			// The two hints mirror each other about midX with a gap of offsetX.
			posTapLeftX = midX - spTap.getWidth() - offsetX;
			posTapRightX = midX + offsetX;
			posTapYMin = Float.valueOf(main.getAndroid().getString("game_tap_min_y"));
			posTapYMax = Float.valueOf(main.getAndroid().getString("game_tap_max_y"));
			posTapY = posTapYMin;
			// Starts moving up at 100 units per second.
			vecTapY = 100f;

			strTxtScore = main.getLayoutManager().getCaption("result_txtscore");
			strTxtBestScore = main.getLayoutManager().getCaption("result_txtbestscore");

			GlyphLayout layout = new GlyphLayout();
			layout.setText(fontSmall, strTxtScore);
			vPosTxtScore = main.getLayoutManager().getPosition("result_txtscore", layout.width, layout.height);

			layout.setText(fontSmall, strTxtBestScore);
			vPosTxtBestScore = main.getLayoutManager().getPosition("result_txtbestscore", layout.width, layout.height);

			layout.setText(fontSmall, strScore);
			vGamePosScore = main.getLayoutManager().getPosition("game_score", layout.width, layout.height);

			Vector2 pos = main.getLayoutManager().getPosition("result_capgameover", spGameover.getWidth(),
				spGameover.getHeight());
			spGameover.setPosition(pos.x, pos.y);

			// Bounce the tap hint between its min and max heights
			actionTap = new Action() {
				@Override
				public boolean act(float delta) {
					// On overshoot the hint is clamped to the bound before the velocity flips, so
					// it never drifts outside. For example, with bounds 100 and 150 each leg takes
					// 0.5 s. The action returns false and runs for the actor's whole life.
					posTapY += (vecTapY * delta);
					if (vecTapY > 0) {
						if (posTapY >= posTapYMax) {
							posTapY = posTapYMax;
							vecTapY = vecTapY * -1f;
						}
					} else if (posTapY <= posTapYMin) {
						posTapY = posTapYMin;
						vecTapY = vecTapY * -1f;
					}
					return false;
				}
			};

			addAction(actionTap);

			// Init
			updateUI();
		}

		/**
		 * The text is re-measured on every call because its position is looked up from its width
		 * and height. The End branch needs state to be End before it is called, which gameEnd
		 * ensures, and it reads the best score that gameEnd has just saved.
		 */
		public void updateUI() {
			if (state == GameStatus.End) {
				strScore = String.valueOf(score);
				GlyphLayout layout = new GlyphLayout(fontSmall, strScore);
				vPosScore = main.getLayoutManager().getPosition("result_score", layout.width, layout.height);

				MainGamePreference data = (MainGamePreference) main.getData();
				strBestScore = String.valueOf(data.getBestScore());
				layout.setText(fontSmall, strBestScore);
				vPosBestScore = main.getLayoutManager().getPosition("result_bestscore", layout.width, layout.height);
			} else {
				strScore = String.valueOf(score);
				GlyphLayout layout = new GlyphLayout(fontSmall, strScore);
				vGamePosScore = main.getLayoutManager().getPosition("game_score", layout.width, layout.height);
			}
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			switch (state) {
				case Start:
					if (VISIBLE_GAME_SCORE) {
						fontSmall.draw(batch, strScore, vGamePosScore.x, vGamePosScore.y);
					}

					if (VISIBLE_TAP) {
						spTap.setPosition(posTapLeftX, posTapY);
						spTap.draw(batch);
						spTap.setPosition(posTapRightX, posTapY);
						spTap.draw(batch);
					}
					break;
				case Play:
				case Pause:
					if (VISIBLE_GAME_SCORE) {
						fontSmall.draw(batch, strScore, vGamePosScore.x, vGamePosScore.y);
					}
					break;
				case End:
					if (VISIBLE_RESULT_CAPGAMEOVER) {
						spGameover.draw(batch);
					}

					if (VISIBLE_RESULT_TXTSCORE) {
						fontSmall.draw(batch, strTxtScore, vPosTxtScore.x, vPosTxtScore.y);
					}

					if (VISIBLE_RESULT_SCORE) {
						fontSmall.draw(batch, strScore, vPosScore.x, vPosScore.y);
					}

					if (VISIBLE_RESULT_TXTBESTSCORE) {
						fontSmall.draw(batch, strTxtBestScore, vPosTxtBestScore.x, vPosTxtBestScore.y);
					}

					if (VISIBLE_RESULT_BESTSCORE) {
						fontSmall.draw(batch, strBestScore, vPosBestScore.x, vPosBestScore.y);
					}
					break;
			}
		}
	}

	public Stage getStage() {
		return stage;
	}

	/**
	 * MathUtils.random(2) returns 0, 1 or 2 inclusive, so each type has a one-in-three chance.
	 */
	private BlockModel.BlockType randomType() {
		BlockModel.BlockType res = null;
		int random = MathUtils.random(2);
		switch (random) {
			case 0:
				res = BlockModel.BlockType.None;
				break;
			case 1:
				res = BlockModel.BlockType.Left;
				break;
			case 2:
				res = BlockModel.BlockType.Right;
				break;
		}
		return res;
	}

	/**
	 * The first block of an empty list is always None, so the block under the player at the start
	 * is clear. After that, the type is rerolled while it equals the side opposite the previous
	 * obstacle. After a Left block only None or Left can follow, each with half the chance. None
	 * blocks keep the left obstacle name.
	 */
	private void createBlock(int index) {
		BlockModel.BlockType type = BlockModel.BlockType.None;
		String strSpObstacle = genSprite.getObstacleLeft();

		if (blocks.size > 0) {
			BlockModel lastBlock = blocks.get(blocks.size - 1);
			BlockModel.BlockType notAllow = null;
			if (lastBlock.getType() == BlockModel.BlockType.Left) {
				notAllow = BlockModel.BlockType.Right;
			} else if (lastBlock.getType() == BlockModel.BlockType.Right) {
				notAllow = BlockModel.BlockType.Left;
			}

			type = randomType();
			if (notAllow != null) {
				while (type == notAllow) {
					type = randomType();
				}
			}
		}

		if (type == BlockModel.BlockType.Right) {
			strSpObstacle = genSprite.getObstacleRight();
		}

		blocks.add(new BlockModel(main, index, type, genSprite.getBlock(), strSpObstacle));
	}

	private void cut(boolean isLeft) {
		if (isLeft) {
			pos = PlayerPosition.Left;
		} else {
			pos = PlayerPosition.Right;
		}
		// The player turns and swings before the check, so the animation plays even on a losing
		// tap.
		actObject.move();

		// Needs at least one block, which show supplies. An obstacle on the chosen side of the
		// bottom block means the player cut into it.
		BlockModel firstBlock = blocks.get(0);
		if ((isLeft && firstBlock.getType() == BlockModel.BlockType.Left)
			|| (!isLeft && firstBlock.getType() == BlockModel.BlockType.Right)) {
			gameEnd();
		} else {
			// Appended before the removal, so with six blocks the new one gets index 7. The loop
			// then renumbers the stack as 1 to 6.
			createBlock(blocks.size + 1);
			blocks.get(0).destroy();
			blocks.removeIndex(0);
			int i = 1;
			for (BlockModel item : blocks) {
				item.setPosition(i);
				i++;
			}

			// The block that has just dropped to the bottom is checked too, so an obstacle landing
			// on the player's side ends the round.
			BlockModel newFirstBlock = blocks.get(0);
			if ((isLeft && newFirstBlock.getType() == BlockModel.BlockType.Left)
				|| (!isLeft && newFirstBlock.getType() == BlockModel.BlockType.Right)) {
				gameEnd();
			} else {
				main.playSFX(MainGdxGame.SoundSFX.Destroy);
				actObject.destroy();

				score++;
				hp += GAIN_HP_STEP;
				// Health is capped at MAX_HP, so at 90 a cut gives nothing more.
				if (hp >= MAX_HP) {
					hp = MAX_HP;
				}
				actUI.updateUI();
			}
		}
	}

	private void gameEnd() {
		MainGamePreference data = (MainGamePreference) main.getData();
		// Passes the score of every round; MainGamePreference decides what it keeps as best.
		data.setBestScore(score);
		data.save();

		main.getAndroid().showBanner(true);
		main.playSFX(MainGdxGame.SoundSFX.Die);
		// Set before updateUI so the result branch computes the result text positions that draw
		// will use.
		state = GameStatus.End;

		actBar.setVisible(false);
		btnFB.setVisible(VISIBLE_BUTTON_FB);
		btnShare.setVisible(VISIBLE_BUTTON_SHARE);
		btnLB.setVisible(VISIBLE_BUTTON_LB);
		btnReplay.setVisible(VISIBLE_BUTTON_REPLAY);

		actUI.updateUI();
	}

	public void update() {
		// Steps by the fixed MainGdxGame.TIME_STEP on each call, not by the frame's actual time.
		world.step(MainGdxGame.TIME_STEP, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
	}

	public void show() {
		// Gives the stage the touches that drive the round.
		Gdx.input.setInputProcessor(stage);

		score = 0;
		pos = PlayerPosition.Left;
		state = GameStatus.Start;
		hp = MAX_HP / 2;
		cdTime = 0.0f;

		btnFB.setVisible(false);
		btnShare.setVisible(false);
		btnLB.setVisible(false);
		btnReplay.setVisible(false);
		actBar.setVisible(VISIBLE_BAR);
		actBar.update((float) hp / MAX_HP);
		actUI.updateUI();

		// Blocks left from the previous round are destroyed before the list is cleared, then six
		// fresh blocks are built at slots 1 to 6.
		for (BlockModel item : blocks) {
			item.destroy();
		}
		blocks.clear();
		for (int i = 1; i <= 6; i++) {
			createBlock(i);
		}
	}

	public void hide() {
		// Detached so taps on another screen do not reach this stage.
		Gdx.input.setInputProcessor(null);
	}

	public void dispose() {
		stage.dispose();
	}
}
