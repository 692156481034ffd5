/*
 * Turns comma-separated Android string resources into sprite names and animations from texture
 * atlas 0. Block names are handed out in turn, obstacle names at random, and each animation is
 * built fresh from resources read when it is requested. The three offsets are parsed once at
 * construction and only passed on through their getters.
 */
package com.telderex.knightswar.models;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.telderex.knightswar.MainGdxGame;

public class SpriteGenerator {

	private MainGdxGame main;
	private String arrBlocks[];
	private String arrObsLeft[];
	private String arrObsRight[];
	private int switchBlock;

	private float fAniDestroyOffsetY;
	private float fAniActorOffsetX;
	private float fAniActorOffsetY;

	public float getDestroyOffsetY() {
		return fAniDestroyOffsetY;
	}

	public float getActorOffsetX() {
		return fAniActorOffsetX;
	}
	public float getActorOffsetY() {
		return fAniActorOffsetY;
	}

	public SpriteGenerator(MainGdxGame game) {
		this.main = game;

		// split does not trim, so spaces after commas in the resource become part of the sprite
		// names.
		arrBlocks = game.getAndroid().getString("sprite_blocks").split(",");
		arrObsLeft = game.getAndroid().getString("sprite_obstacles_left").split(",");
		arrObsRight = game.getAndroid().getString("sprite_obstacles_right").split(",");

		switchBlock = 0;

		fAniDestroyOffsetY = Float.valueOf(game.getAndroid().getString("destroy_animation_offset_y"));

		fAniActorOffsetX = Float.valueOf(game.getAndroid().getString("actor_animation_offset_x"));
		fAniActorOffsetY = Float.valueOf(game.getAndroid().getString("actor_animation_offset_y"));
	}

	public String getBlock() {
		// Wraps before reading, so a list of 3 yields indices 0, 1, 2, 0, and so on; the position
		// is shared by every caller of this instance.
		if (switchBlock == arrBlocks.length)
			switchBlock = 0;

		String ret = arrBlocks[switchBlock];
		switchBlock++;

		return ret;
	}

	public String getObstacleLeft() {
		// MathUtils.random(0, n - 1) includes both ends, so each listed name is equally likely.
		return arrObsLeft[MathUtils.random(0, arrObsLeft.length - 1)];
	}

	public String getObstacleRight() {
		return arrObsRight[MathUtils.random(0, arrObsRight.length - 1)];
	}

	public Animation getDestroyAnimation() {
		// Reads the resources and creates new sprites on every call, so each returned Animation
		// has its own frames, in listed order.
		float frameDuration = Float.valueOf(main.getAndroid().getString("destroy_animation_timestep"));
		String arrAniName[] = main.getAndroid().getString("destroy_animation").split(",");
		Array<Sprite> keyFrames = new Array<Sprite>();

		for (String item : arrAniName)
			keyFrames.add(main.getTexture(0).createSprite(item));

		return new Animation(frameDuration, keyFrames);
	}

	public Animation getActorAnimation(boolean isRight) {
		float frameDuration = Float.valueOf(main.getAndroid().getString("actor_animation_timestep"));
		String arrAniName[] = main.getAndroid().getString("actor_animation").split(",");
		Array<Sprite> keyFrames = new Array<Sprite>();

		for (String item : arrAniName) {
			Sprite sprite = main.getTexture(0).createSprite(item);
			
			if (isRight)
			{
				// Each newly created sprite is flipped horizontally once, so right-facing frames
				// mirror the left ones without changing any other animation's frames.
				sprite.flip(true, false);
			}
			
			keyFrames.add(sprite);
		}
		
		return new Animation(frameDuration, keyFrames);
	}
}
