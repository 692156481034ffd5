/*
 * Runs the game screen by passing its lifecycle to a GameController built for the given game.
 * show, hide and dispose go straight through. Each render clears to opaque black, lets the
 * controller update, then acts and draws the controller's stage with the frame time.
 */
package com.telderex.knightswar.views;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.telderex.knightswar.MainGdxGame;
import com.telderex.knightswar.controllers.GameController;

public class GameView extends ScreenAdapter {

	private GameController controller;

	public GameView(MainGdxGame game) {
		controller = new GameController(game);
	}

	@Override
	public void show() {
		controller.show();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// update runs before act and draw, so the stage acts and draws on state the controller has
		// just changed this frame.
		controller.update();
		controller.getStage().act(delta);
		controller.getStage().draw();
	}

	@Override
	public void hide() {
		controller.hide();
	}

	@Override
	public void dispose() {
		controller.dispose();
	}
}
