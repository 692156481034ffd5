/*
 * Adds a ground box 13 world units wide and FLOOR_HEIGHT pixels tall (converted with PTM) whose
 * bottom-left corner sits at the world origin. FLOOR_HEIGHT is static and also read by BlockModel,
 * so it must hold the pixel height before either class builds a body.
 */
package com.telderex.knightswar.models;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.telderex.knightswar.MainGdxGame;

public class FloorModel {

	public static float FLOOR_HEIGHT;
	public Body body;
	public Fixture fixture;

	public FloorModel(MainGdxGame game) {
		float width = 13f;
		float height = FLOOR_HEIGHT / MainGdxGame.PTM;
		
		// --- box2d ---
		// transform
		BodyDef defBody = new BodyDef();
		// Placing the center at half the size puts the box's bottom-left corner at the origin.
		defBody.position.set(width / 2, height / 2);
		// create
		body = game.getWorldBox2D().createBody(defBody);

		// shape size
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(width / 2, height / 2);
		// fixture with density 1
		fixture = body.createFixture(shape, 1f);
		shape.dispose();
		body.setUserData(this);
		// -------------
	}
}
