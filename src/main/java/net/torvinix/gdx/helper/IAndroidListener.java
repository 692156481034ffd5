/*
 * Declares the platform services the game calls into: banners and ads, toasts, rating,
 * achievements, leaderboards, sharing, in-app purchases and string lookup. LayoutManager reads
 * every layout value through getString.
 */
package net.torvinix.gdx.helper;

import java.util.ArrayList;

public interface IAndroidListener {
	public void showBanner(boolean show);
	
	public void showFirstFullScreen();
	
	public void showAds(boolean show);
	
	public void showToast(String text);
	
	public void rateMe(boolean showDialog);
	
	public void showAchievements();
	
	public void showLeaderboard();
	
	public void shareFacebook(String text);
	
	public void share(String text);
	
	public void purchase(String strItem);
	
	public void submitLeaderBoard(int score, int extra);
	
	public void getAllInAppItems(ArrayList<InAppItem> arrInApp);
	
	public void unlockAchievement(int id);
	
	public String getString(String strName);
}
