/*
 * Base for settings stored in a named libGDX Preferences store; subclasses implement save and load
 * against pref.
 */
package net.torvinix.gdx.helper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public abstract class GamePreference {

	protected Preferences pref;
	
	public abstract void save();
	public abstract void load();
	
	public GamePreference(String strName){
		pref = Gdx.app.getPreferences(strName);
	}
}
