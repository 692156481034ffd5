/*
 * Draws a two-state button that shows its "up" atlas sprite and swaps to its "down" sprite while a
 * touch is held. The actor's size is taken from the up sprite, and draw places whichever sprite is
 * current at the actor's position.
 */
package net.torvinix.game.layout.models;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ButtonActor extends Actor {

	private Sprite spUp, spDown;

	private Sprite sprite;

	public ButtonActor(TextureAtlas textures, String strUp, String strDown) {
		super();

		spUp = textures.createSprite(strUp);
		spDown = textures.createSprite(strDown);
		this.setSize(spUp.getWidth(), spUp.getHeight());
		sprite = spUp;
		// touchDown returns true so that the actor claims the touch and also receives the matching
		// touchUp, which restores the up sprite.
		this.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				sprite = spDown;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				sprite = spUp;
				super.touchUp(event, x, y, pointer, button);
			}

		});
		// LayoutManager.createButton replaces this name with the layout key, so buttons can be
		// looked up by key.
		this.setName("c");
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The position is copied from the actor on every frame, so moving the actor also moves the
		// drawn sprite.
		sprite.setPosition(getX(), getY());
		sprite.draw(batch);
	}

}
