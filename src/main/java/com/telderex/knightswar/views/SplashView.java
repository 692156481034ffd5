/*
 * Shows the splash image over the whole game area, fades it in, then hands over to the cover
 * screen. show builds the batch and a sprite that starts fully transparent, then starts a
 * TweetAnimation. Each render draws the sprite through the game's sprite camera and then advances
 * the animation, which sets the sprite's alpha. When the animation ends, its listener switches the
 * game to the cover screen. hide frees the batch that show made, so show must run before render.
 */
package com.telderex.knightswar.views;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telderex.knightswar.MainGdxGame;

import net.torvinix.gdx.helper.TweetAnimation;
import net.torvinix.gdx.helper.TweetAnimationListener;

public class SplashView extends ScreenAdapter {

	private static final float FADE_TIME = 1.0f;
	private static final float HOLD_TIME = 1.0f;

	private MainGdxGame main;
	private SpriteBatch batch;
	private Sprite spSplash;
	private TweetAnimation aniFade;

	public SplashView(MainGdxGame game) {
		this.main = game;
	}

	@Override
	public void show() {
		batch = new SpriteBatch();
		spSplash = new Sprite(main.getSplashTexture());
		spSplash.setSize(MainGdxGame.GAME_WIDTH, MainGdxGame.GAME_HEIGHT);
		spSplash.setAlpha(0f);

		// Fade the splash in, hold it, then move on to the cover
		aniFade = new TweetAnimation(0f, 1f, FADE_TIME, TweetAnimation.TweetType.Alpha, 0f, HOLD_TIME);
		aniFade.setOnAnimationListener(new TweetAnimationListener() {
			@Override
			public void onAnimationStart() {
			}

			@Override
			public void onAnimationEnd() {
				main.changeScreen(MainGdxGame.GameScreen.Cover);
			}
		});
		aniFade.start();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(main.getCameraSprite().combined);
		batch.begin();
		spSplash.draw(batch);
		batch.end();

		// Updating after the draw means each frame shows the alpha set on the previous frame, so
		// the first frame draws at alpha 0.
		aniFade.update(spSplash, delta);
	}

	@Override
	public void hide() {
		batch.dispose();
	}
}
