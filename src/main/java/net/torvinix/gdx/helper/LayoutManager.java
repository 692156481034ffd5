/*
 * Positions sprites and buttons from layout strings looked up by key through the platform
 * listener's getString, using suffixes such as _x, _y, _xalign, _yalign and _visible. Alignment
 * words are turned into absolute coordinates in a fixed layout space centred at (208, 320).
 * getPosition, setAttributes and createButton share the same lookup and conversion.
 */
package net.torvinix.gdx.helper;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector2;
import com.telderex.knightswar.MainGdxGame;

import net.torvinix.game.layout.models.ButtonActor;

public class LayoutManager {
	private MainGdxGame main;
	private IAndroidListener android;

	private float midX;
	private float midY;

	public LayoutManager(MainGdxGame main) {
		this.main = main;
		this.android = main.getAndroid();
		midX = 208.0f;
		midY = 320.0f;
	}

	/**
	 * "center" centres the width on midX and then shifts it by x, "left" adds a 32 margin, and
	 * "right" measures back from 384. For example, center with width 100 and x 10 gives 10 + 208 -
	 * 50 = 168. Any other word leaves x unchanged.
	 */
	public float convertPosXFloat(String strAlign, float width, float x) {
		if (strAlign.equals("center")) {
			return (x + (midX - width / 2.0f));
		} else if (strAlign.equals("left")) {
			return (32.0f + x);
		} else if (strAlign.equals("right")) {
			return 384.0f - width - x;
		} else {
			return x;
		}
	}

	/**
	 * "top" measures y down from GAME_HEIGHT to the item's top edge. "middle" with height 40 and y
	 * 0 gives 320 - 20 = 300.
	 */
	public float convertPosYFloat(String strAlign, float height, float y) {
		if (strAlign.equals("middle")) {
			return (y + (midY - height / 2.0f));
		} else if (strAlign.equals("bottom")) {
			return y;
		} else if (strAlign.equals("top")) {
			return MainGdxGame.GAME_HEIGHT - height - y;
		} else {
			return y;
		}
	}

	public boolean isVisible(String key) {
		return android.getString(key + "_visible").equals("true");
	}

	public boolean isBlink(String key) {
		return android.getString(key + "_blink").equals("true");
	}

	public String getCaption(String key) {
		return android.getString(key + "_caption");
	}

	public Vector2 getPosition(String key, float width, float height) {
		String xalign = android.getString(key + "_xalign");
		String yalign = android.getString(key + "_yalign");
		// Float.valueOf throws NumberFormatException when the looked-up string is not a number.
		float x = Float.valueOf(android.getString(key + "_x"));
		float y = Float.valueOf(android.getString(key + "_y"));

		float outx = convertPosXFloat(xalign, width, x);
		float outy = convertPosYFloat(yalign, height, y);

		return new Vector2(outx, outy);
	}

	public void setAttributes(Sprite sprite, String key) {
		String xalign = android.getString(key + "_xalign");
		String yalign = android.getString(key + "_yalign");
		float x = Float.valueOf(android.getString(key + "_x"));
		float y = Float.valueOf(android.getString(key + "_y"));

		float outx = convertPosXFloat(xalign, sprite.getWidth(), x);
		float outy = convertPosYFloat(yalign, sprite.getHeight(), y);

		sprite.setPosition(outx, outy);
	}

	public ButtonActor createButton(String key) {
		// Buttons always come from atlas 0, and their region names are stored under the _up and
		// _down keys.
		ButtonActor ret = new ButtonActor(main.getTexture(0), android.getString(key + "_up"),
				android.getString(key + "_down"));
		String xalign = android.getString(key + "_xalign");
		String yalign = android.getString(key + "_yalign");
		float x = Float.valueOf(android.getString(key + "_x"));
		float y = Float.valueOf(android.getString(key + "_y"));

		// Alignment runs after construction because the width and height come from the up sprite.
		float outx = convertPosXFloat(xalign, ret.getWidth(), x);
		float outy = convertPosYFloat(yalign, ret.getHeight(), y);

		ret.setPosition(outx, outy);
		ret.setName(key);
		ret.setVisible(isVisible(key));

		return ret;
	}
}
