/*
 * A concrete ConnectListener whose purchase, achievement and leaderboard hooks are all empty,
 * leaving only the base class's ad, toast, share and rate behavior. Its getLeaderBoardID returns
 * "" rather than null, and the empty submitLeader never reads it.
 */
package net.torvinix.game.helper;

import android.app.Activity;

import java.util.ArrayList;

import net.torvinix.gdx.helper.InAppItem;

public class EmptyConnectListener extends ConnectListener {

    public EmptyConnectListener(Activity act) {
        super(act);
    }

    @Override
    public void getAllInAppItems(ArrayList<InAppItem> lst) {

    }

    @Override
    public void purchase(String item) {

    }

    @Override
    public void unlockAchievement(int achievID) {

    }

    @Override
    public void showAchievements() {

    }

    @Override
    protected String getLeaderBoardID(int extra) {
        return "";
    }

    @Override
    protected void submitLeader(String leaderBoardID, long score) {

    }

    @Override
    protected void showLeader() {

    }

}
