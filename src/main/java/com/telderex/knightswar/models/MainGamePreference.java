/*
 * Keeps the latest score and the best score. load reads the stored best, setBestScore records a
 * finished run, and save writes the best back and sends the latest score to the leaderboard.
 */
package com.telderex.knightswar.models;

import com.telderex.knightswar.MainGdxGame;

import net.torvinix.gdx.helper.GamePreference;

public class MainGamePreference extends GamePreference {

	private static final String PREF_NAME = "com.telderex.knightswar.pref";
	private static final String KEY_BESTSCORE = "com.telderex.knightswar.pref.key.bestscore";
	private MainGdxGame main;
	private int score;
	private int bestscore;

	public MainGamePreference(MainGdxGame game) {
		super(PREF_NAME);
		this.main = game;
		this.score = 0;
		this.bestscore = 0;
	}

	@Override
	public void save() {
		// Without flush the value may not be written to storage.
		pref.putInteger(KEY_BESTSCORE, bestscore);
		pref.flush();

		// Submits the latest score, not the best one.
		main.getAndroid().submitLeaderBoard(score, 0);
	}

	@Override
	public void load() {
		// When the key is absent, the best stays at its initial 0.
		if (pref.contains(KEY_BESTSCORE)) {
			bestscore = pref.getInteger(KEY_BESTSCORE);
		}
	}

	public void setBestScore(int score) {
		this.score = score;

		// Only a strictly higher score replaces the best: with best 50, a score of 40 leaves 50
		// stored but is still the score submitted on save.
		if (score > bestscore) {
			bestscore = score;
		}
	}

	public int getBestScore() {
		return this.bestscore;
	}
}
