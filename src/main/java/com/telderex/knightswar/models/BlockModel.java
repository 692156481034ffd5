/*
 * Models one stacked block as a Box2D body whose box fixture matches its sprite size in world
 * units (pixels divided by PTM), with an obstacle sprite drawn beside it on the side its type
 * names. The stack index decides the body's height both at creation and in setPosition. draw
 * converts the body's position back to pixels each frame, and destroy takes the body out of the
 * shared world.
 */
package com.telderex.knightswar.models;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.telderex.knightswar.MainGdxGame;

public class BlockModel {

	public enum BlockType {
		None, Left, Right
	}

	private MainGdxGame main;
	private BlockType type;
	private Sprite spBlock;
	private Sprite spObstacle;
	private float midX;
	private float width;
	private float height;
	private float offsetY;
	public Body body;
	public Fixture fixture;

	public BlockType getType() {
		return type;
	}

	public BlockModel(MainGdxGame game, int index, BlockType type, String strBlock, String strObstacle) {
		this.main = game;
		this.type = type;

		this.spBlock = game.getTexture(0).createSprite(strBlock);
		this.spObstacle = game.getTexture(0).createSprite(strObstacle);
		// 6.5 world units is half the 13-unit floor width in FloorModel, so blocks sit centered
		// over the floor.
		this.midX = 6.5f;
		this.width = spBlock.getWidth() / MainGdxGame.PTM;
		this.height = spBlock.getHeight() / MainGdxGame.PTM;
		this.offsetY = FloorModel.FLOOR_HEIGHT / MainGdxGame.PTM;

		// --- box2d ---
		// transform
		BodyDef defBody = new BodyDef();
		// Center y = offsetY + (2 * index - 1) * height / 2, so index 1 rests on the floor top and
		// each next index is one block higher; with height 1 and offsetY 0.5, index 1 is at 1.0
		// and index 2 at 2.0.
		defBody.position.set(midX, offsetY + (index - 1) * (height / 2) + index * (height / 2));
		// create
		body = game.getWorldBox2D().createBody(defBody);

		// shape size
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(width / 2, height / 2);
		// fixture
		FixtureDef defFixture = new FixtureDef();
		defFixture.shape = shape;
		defFixture.density = 100f; // mass
		defFixture.friction = 1; // friction
		defFixture.restitution = 0f; // return force
		// create
		fixture = body.createFixture(defFixture);
		// Box2D copies the shape into the fixture, so the native PolygonShape can be disposed
		// right away; keeping it would leak native memory.
		shape.dispose();
		// Lets code that holds only the body get back to this model.
		body.setUserData(this);
		// -------------
	}

	public void destroy() {
		// After destroy, body and fixture no longer belong to the world, so setPosition and draw
		// must not be called on this model again.
		body.setUserData(null);
		body.destroyFixture(fixture);
		main.getWorldBox2D().destroyBody(body);
	}

	public void setPosition(int index) {
		// Uses the constructor's height formula to move the body into stack slot index and resets
		// its rotation to zero.
		body.setTransform(midX, offsetY + (index - 1) * (height / 2) + index * (height / 2), 0f);
	}

	public void draw(Batch batch) {
		// The body position is the box center, so half the size is subtracted to get the
		// bottom-left corner before scaling back to pixels.
		float x = (body.getPosition().x - width / 2) * MainGdxGame.PTM;
		float y = (body.getPosition().y - height / 2) * MainGdxGame.PTM;

		spBlock.setPosition(x, y);
		spBlock.draw(batch);

		if (type == BlockType.Left) {
			// A Left obstacle's right edge meets the block's left edge; both sides are raised by
			// half the obstacle's height.
			x -= spObstacle.getWidth();
			y += spObstacle.getHeight() / 2;

			spObstacle.setPosition(x, y);
			spObstacle.draw(batch);
		} else if (type == BlockType.Right) {
			// A Right obstacle starts at the block's right edge, using the block width in pixels
			// because x is already in pixels.
			x += spBlock.getWidth();
			y += spObstacle.getHeight() / 2;

			spObstacle.setPosition(x, y);
			spObstacle.draw(batch);
		}
	}
}
