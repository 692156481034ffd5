/*
 * Draws a health bar as a frame sprite plus one HP sprite per remaining unit, tiled rightward from
 * an offset inside the frame. Offsets and the unit count come from Android string resources parsed
 * once at construction, and update turns a fraction into a unit count.
 */
package com.telderex.knightswar.models;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.telderex.knightswar.MainGdxGame;

public class BarActor extends Actor {

	private MainGdxGame main;

	private Sprite spBar;
	private Sprite spHP;
	private float offsetX;
	private float offsetY;
	private int max;
	private int remain;

	public BarActor(MainGdxGame game) {
		this.main = game;

		spBar = game.getTexture(0).createSprite("bar");
		spHP = game.getTexture(0).createSprite("hp");
		offsetX = Float.valueOf(game.getAndroid().getString("bar_hp_offsetX"));
		offsetY = Float.valueOf(game.getAndroid().getString("bar_hp_offsetY"));
		max = Integer.valueOf(game.getAndroid().getString("bar_max"));
		remain = 0;

		setSize(spBar.getWidth(), spBar.getHeight());
	}

	public void update(float percent) {
		// Rounds up, so any nonzero fraction shows at least one unit: max 10 and percent 0.21 give
		// ceil(2.1) = 3.
		remain = MathUtils.ceil(max * percent);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		float x = getX();
		float y = getY();

		spBar.setPosition(x, y);
		spBar.draw(batch);

		// A single HP sprite is moved and drawn once per unit; unit i sits i sprite widths right
		// of the first, e.g. a width of 4 puts unit 2 at 8 pixels past it.
		for (int i = 0; i < remain; i++) {
			spHP.setPosition(offsetX + x + (i * spHP.getWidth()), offsetY + y);
			spHP.draw(batch);
		}
	}
}
