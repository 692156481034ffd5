/*
 * Turns game-side requests into Android UI work. Each public request method only posts a numbered
 * message to one Handler, and the Handler's callback does the real work later on the thread that
 * built this object: toasts, ads, sharing, rating or leaderboard calls. A message carries its data
 * as a String in msg.obj, except for leaderboard submission, where the score and ID are stored in
 * fields before the message is sent. Ad work goes to three IAdsListener slots (banner,
 * interstitial, link), which must be filled through the setters before loadAds or the lifecycle
 * forwarders run. Facebook session and share-dialog state lives in a UiLifecycleHelper, which the
 * owning activity keeps in step by calling the matching lifecycle methods here. Subclasses supply
 * the leaderboard hooks and the remaining IAndroidListener methods.
 */
package net.torvinix.game.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;
import com.telderex.knightswar.android.R;

import java.util.ArrayList;

import net.torvinix.gdx.helper.IAndroidListener;

public abstract class ConnectListener implements IAndroidListener {
    /**
     * Host activity, used as the context for dialogs, toasts, intents and resources; it is
     * protected so subclasses can start their own activities from it.
     */
    protected Activity activity;

    /**
     * Application package name, read once in the constructor and put into both store addresses
     * used for rating.
     */
    private final String PACKAGE_NAME;
    /**
     * Facebook SDK helper that tracks the session and any pending native dialog; it only stays
     * correct if the host forwards its lifecycle calls and activity results through this class.
     */
    private UiLifecycleHelper uiHelper;
    private ArrayList<String> lstFBPermission;
    /**
     * Rate prompt built once in the constructor and reused by every RATE_ME_DIALOG message.
     */
    private AlertDialog diaRateMe;
    /**
     * Payload of the message being handled, overwritten at the start of every handleMessage call;
     * it becomes null for messages sent with sendEmptyMessage.
     */
    private String mStrExtra;
    /**
     * Created without an explicit Looper, so it binds to the Looper of the thread that runs the
     * constructor. That thread must therefore have one, normally the UI thread, and every request
     * runs there.
     */
    private Handler handler;

    /**
     * Ad slots: the banner slot serves showBanner, the interstitial slot serves
     * showFirstFullScreen and the link slot serves showAds. The handler null-checks them, but
     * loadAds and the lifecycle forwarders dereference them directly, so all three must be set
     * first.
     */
    private IAdsListener adsBanner;
    private IAdsListener adsInterstitial;
    private IAdsListener adsLink;

    /**
     * Hand-off from submitLeaderBoard to the SUBMIT_LB branch. Because these are plain fields, a
     * second submission made before the first message is handled replaces both values, and both
     * messages then submit the later pair.
     */
    private long lScore;
    private String strLBID;

    /**
     * Message codes for the Handler; each public request maps to one code, and the values only
     * need to be distinct.
     */
    private static final int ADS_SHOW           = 1001;
    private static final int TOAST_SHOW         = 1002;
    private static final int BANNER_SHOW        = 1003;
    private static final int FB_SHARE           = 1004;
    private static final int ADS_FULL           = 1005;
    private static final int SUBMIT_LB          = 1006;
    private static final int SHOW_LB            = 1007;
    private static final int RATE_ME            = 1008;
    private static final int RATE_ME_DIALOG     = 1009;
    private static final int SHARE              = 1010;


    public void setAdsBanner(IAdsListener ads) {
        this.adsBanner = ads;
    }

    public void setAdsInterstitial(IAdsListener ads) {
        this.adsInterstitial = ads;
    }

    public void setAdsLink(IAdsListener ads) {
        this.adsLink = ads;
    }

    public IAdsListener getAdsBanner() {
        return this.adsBanner;
    }

    /**
     * Must run on a thread with a Looper (see handler). Builds the Facebook helper, the rate
     * dialog and the message handler; the ad slots stay null until the setters are called.
     */
    public ConnectListener(Activity act) {
        this.activity = act;
        PACKAGE_NAME = act.getApplicationContext().getPackageName();

        // A null status callback means session changes are not reported here; the share branch
        // checks the session state itself each time instead.
        uiHelper = new UiLifecycleHelper(act, null);
        lstFBPermission = new ArrayList<String>();
        lstFBPermission.add("publish_actions");

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setTitle("Rate Me");
        alertBuilder.setMessage("Do you like it? Please rate me.");
        // Tries the store app's market: URI first. If no activity handles it,
        // ActivityNotFoundException leads to the store's web page, and if that has no handler
        // either, a short toast is shown.
        alertBuilder.setPositiveButton("Yes", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(String.format(
                        "market://details?id=%s", PACKAGE_NAME)));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        intent.setData(Uri.parse(String.format(
                                "https://play.google.com/store/apps/details?id=%s",
                                PACKAGE_NAME)));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException anf) {
                        Toast.makeText(
                                activity,
                                "Could not open Android market, " + "please install the market app.",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Only dismisses; nothing is remembered, so the next RATE_ME_DIALOG message shows the
        // prompt again.
        alertBuilder.setNegativeButton("No", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        diaRateMe = alertBuilder.create();

        // Runs each request on the handler's thread. Returning false lets Handler.handleMessage
        // run as well, which does nothing for a plain Handler like this one.
        handler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // Every sender in this class passes either a String or no object, so the cast
                // holds; empty messages set mStrExtra to null, and only branches that ignore it
                // receive them.
                mStrExtra = (String) msg.obj;

                switch (msg.what) {

                    // adsLink.showAds opens the link ad's configured URL; the message is dropped
                    // when no link slot is set.
                    case ADS_SHOW:

                        if (adsLink != null)
                            adsLink.showAds();

                        break;
                    case TOAST_SHOW:

                        Toast.makeText(activity, mStrExtra, Toast.LENGTH_LONG).show();

                        break;

                    case BANNER_SHOW:

                        // showBanner sends the flag as the string true or false, so mStrExtra is
                        // non-null here and equals turns it back into a boolean.
                        if (adsBanner != null)
                            adsBanner.showBanner(mStrExtra.equals("true"));

                        break;

                    case FB_SHARE:

                        // Uses the native share dialog when the installed Facebook app can present
                        // it. Otherwise it falls back to the web feed dialog, which needs an open
                        // session.
                        if (FacebookDialog.canPresentShareDialog(
                                activity.getApplicationContext(),
                                FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {

                            // The game's text becomes the post name; the link, picture, caption
                            // and description come from string resources.
                            FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(
                                    activity)
                                    .setLink(
                                            activity.getResources().getString(
                                                    R.string.fb_link))
                                    .setName(mStrExtra)
                                    .setPicture(
                                            activity.getResources().getString(
                                                    R.string.fb_pic))
                                    .setCaption(
                                            activity.getResources().getString(
                                                    R.string.app_name))
                                    .setDescription(
                                            activity.getResources().getString(
                                                    R.string.fb_desc)).build();
                            // Tracking the pending call lets uiHelper match the result that later
                            // arrives through onActivityResult to this dialog.
                            uiHelper.trackPendingDialogCall(shareDialog
                                    .present());

                        } else {

                            // Carries the same five values as the native dialog, passed as feed
                            // parameters under the keys the web dialog reads.
                            Bundle params = new Bundle();
                            params.putString("name", mStrExtra);
                            params.putString(
                                    "caption",
                                    activity.getResources().getString(
                                            R.string.app_name));
                            params.putString("description", activity
                                    .getResources().getString(R.string.fb_desc));
                            params.putString("link", activity.getResources()
                                    .getString(R.string.fb_link));
                            params.putString("picture", activity.getResources()
                                    .getString(R.string.fb_pic));

                            // Session lookup order is: the already active session, then one
                            // restored from the token cache, then a fresh login. The first one
                            // that is open gets the feed dialog.
                            Session ss = Session.getActiveSession();
                            if (ss != null && ss.isOpened()) {

                                WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(
                                        activity, ss, params)).setOnCompleteListener(
                                        new WebDialog.OnCompleteListener() {

                                            @Override
                                            public void onComplete(
                                                    Bundle values,
                                                    FacebookException error) {
                                                // No error plus a post_id means the story was
                                                // posted; no error without a post_id means the user
                                                // cancelled; a cancel exception means the dialog was
                                                // closed; anything else is reported as an error. The
                                                // same handling is repeated for all three session
                                                // paths.
                                                if (error == null) {
                                                    // When the story is posted,
                                                    // report success.
                                                    final String postId = values
                                                            .getString("post_id");
                                                    if (postId != null) {
                                                        Toast.makeText(
                                                                activity,
                                                                "Posted story",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                                    } else {
                                                        // User clicked the
                                                        // Cancel button
                                                        Toast.makeText(
                                                                activity.getApplicationContext(),
                                                                "Publish cancelled",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                                    }
                                                } else if (error instanceof FacebookOperationCanceledException) {
                                                    // User clicked the "x"
                                                    // button
                                                    Toast.makeText(
                                                            activity.getApplicationContext(),
                                                            "Publish cancelled",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                } else {
                                                    // Generic, ex: network error
                                                    Toast.makeText(
                                                            activity.getApplicationContext(),
                                                            "Error posting story",
                                                            Toast.LENGTH_SHORT)
                                                            .show();
                                                }
                                            }
                                        }).build();
                                feedDialog.show();

                            } else {

                                // openActiveSessionFromCache shows no login UI, so it yields an
                                // open session only when a cached token exists.
                                ss = Session.openActiveSessionFromCache(activity);
                                if (ss != null && ss.isOpened()) {

                                    WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(
                                            activity, ss, params)).setOnCompleteListener(
                                            new WebDialog.OnCompleteListener() {

                                                @Override
                                                public void onComplete(
                                                        Bundle values,
                                                        FacebookException error) {
                                                    if (error == null) {
                                                        // When the story is posted,
                                                        // report success.
                                                        final String postId = values
                                                                .getString("post_id");
                                                        if (postId != null) {
                                                            Toast.makeText(
                                                                    activity,
                                                                    "Posted story",
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();
                                                        } else {
                                                            // User clicked the
                                                            // Cancel button
                                                            Toast.makeText(
                                                                    activity.getApplicationContext(),
                                                                    "Publish cancelled",
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();
                                                        }
                                                    } else if (error instanceof FacebookOperationCanceledException) {
                                                        // User clicked the "x"
                                                        // button
                                                        Toast.makeText(
                                                                activity.getApplicationContext(),
                                                                "Publish cancelled",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                                    } else {
                                                        // Generic, ex: network
                                                        // error
                                                        Toast.makeText(
                                                                activity.getApplicationContext(),
                                                                "Error posting story",
                                                                Toast.LENGTH_SHORT)
                                                                .show();
                                                    }
                                                }
                                            }).build();
                                    feedDialog.show();

                                } else {

                                    // allowLoginUI set to true lets the login flow appear. The
                                    // callback shows the feed dialog only once the session reports
                                    // open, and it shows nothing on failure or close.
                                    Session.openActiveSession(activity, true,
                                            new Session.StatusCallback() {

                                                @Override
                                                public void call(
                                                        Session session,
                                                        SessionState state,
                                                        Exception exception) {
                                                    if (session.isOpened()) {
                                                        WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(
                                                                activity,
                                                                session,
                                                                params))
                                                                .setOnCompleteListener(
                                                                        new WebDialog.OnCompleteListener() {

                                                                            @Override
                                                                            public void onComplete(
                                                                                    Bundle values,
                                                                                    FacebookException error) {
                                                                                if (error == null) {
                                                                                    // When the story is posted,
                                                                                    // report success.
                                                                                    final String postId = values
                                                                                            .getString("post_id");
                                                                                    if (postId != null) {
                                                                                        Toast.makeText(
                                                                                                activity,
                                                                                                "Posted story",
                                                                                                Toast.LENGTH_SHORT)
                                                                                                .show();
                                                                                    } else {
                                                                                        // User clicked the
                                                                                        // Cancel button
                                                                                        Toast.makeText(
                                                                                                activity.getApplicationContext(),
                                                                                                "Publish cancelled",
                                                                                                Toast.LENGTH_SHORT)
                                                                                                .show();
                                                                                    }
                                                                                } else if (error instanceof FacebookOperationCanceledException) {
                                                                                    // User clicked the "x"
                                                                                    // button
                                                                                    Toast.makeText(
                                                                                            activity.getApplicationContext(),
                                                                                            "Publish cancelled",
                                                                                            Toast.LENGTH_SHORT)
                                                                                            .show();
                                                                                } else {
                                                                                    // Generic, ex: network
                                                                                    // error
                                                                                    Toast.makeText(
                                                                                            activity.getApplicationContext(),
                                                                                            "Error posting story",
                                                                                            Toast.LENGTH_SHORT)
                                                                                            .show();
                                                                                }
                                                                            }
                                                                        })
                                                                .build();
                                                        feedDialog.show();
                                                    }
                                                }
                                            });

                                }
                            }

                        }

                        break;

                    case ADS_FULL:

                        // Interstitial shown on demand; the message is dropped when no
                        // interstitial slot is set.
                        if (adsInterstitial != null)
                            adsInterstitial.showFullAds();

                        break;
                    case SUBMIT_LB:

                        // Reads the fields set by submitLeaderBoard rather than the message,
                        // because the message's String payload cannot carry both the ID and the
                        // score.
                        submitLeader(strLBID, lScore);

                        break;

                    case SHOW_LB:

                        // Both leaderboard hooks run here, on the handler's thread, so subclass
                        // implementations can start activities directly.
                        showLeader();

                        break;

                    case RATE_ME:

                        // Same store-opening sequence as the rate dialog's Yes button, without
                        // asking first: market URI, then web page, then a toast.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(String.format(
                                "market://details?id=%s", PACKAGE_NAME)));
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            try {
                                intent.setData(Uri.parse(String.format(
                                        "https://play.google.com/store/apps/details?id=%s",
                                        PACKAGE_NAME)));
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException anf) {
                                Toast.makeText(
                                        activity,
                                        "Could not open Android market, "
                                        + "please install the market app.",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }

                        break;

                    case RATE_ME_DIALOG:

                        // Reuses the single dialog instance built in the constructor.
                        diaRateMe.show();

                        break;

                    case SHARE:

                        // Plain-text send intent with the app name as subject and the game's text
                        // as body. The chooser lets the user pick any app that accepts text/plain.
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, mStrExtra);
                        activity.startActivity(Intent.createChooser(
                                sharingIntent, "Share via"));

                        break;
                }

                return false;
            }
        });
    }

    /**
     * Starts loading the banner and the interstitial; both slots must be set first, and the link
     * slot needs no loading here.
     */
    public void loadAds() {
        this.adsBanner.loadBanner();
        this.adsInterstitial.loadInterstitial();
    }

    /**
     * Called when the activity is first created.
     */
    public void onCreate(Bundle savedInstanceState) {
        // Lets uiHelper restore pending Facebook dialog state that was saved in
        // onSaveInstanceState.
        uiHelper.onCreate(savedInstanceState);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // uiHelper routes native share dialog results to this callback, which only logs success or
        // failure. Subclasses that override this method call super so the routing still happens.
        uiHelper.onActivityResult(requestCode, resultCode, data,
                new FacebookDialog.Callback() {
                    @Override
                    public void onError(FacebookDialog.PendingCall pendingCall,
                                        Exception error, Bundle data) {
                        Log.e("Activity",
                                String.format("Error: %s", error.toString()));
                    }

                    @Override
                    public void onComplete(
                            FacebookDialog.PendingCall pendingCall, Bundle data) {
                        Log.i("Activity", "Success!");
                    }
                });
    }

    public void onResume() {
        uiHelper.onResume();
    }

    public void onSaveInstanceState(Bundle outState) {
        uiHelper.onSaveInstanceState(outState);
    }

    public void onPause() {
        uiHelper.onPause();
    }

    /**
     * Forwards destroy to the Facebook helper and all three ad slots; every slot must be non-null
     * here, as in onStart, onStop and onBackPressed.
     */
    public void onDestroy() {
        uiHelper.onDestroy();

        this.adsBanner.onDestroy();
        this.adsInterstitial.onDestroy();
        this.adsLink.onDestroy();
    }

    /**
     * Only the ad slots receive onStart; uiHelper takes no start call in this class.
     */
    public void onStart() {
        this.adsBanner.onStart();
        this.adsInterstitial.onStart();
        this.adsLink.onStart();
    }

    public void onStop() {
        uiHelper.onStop();

        this.adsBanner.onStop();
        this.adsInterstitial.onStop();
        this.adsLink.onStop();
    }

    public void onBackPressed() {
        this.adsBanner.onBackPressed();
        this.adsInterstitial.onBackPressed();
        this.adsLink.onBackPressed();
    }

    @Override
    public void showAds(boolean isShow) {
        // showAds(false) is ignored; no message exists to hide the link ad.
        if (isShow)
            this.handler.sendEmptyMessage(ADS_SHOW);
    }

    @Override
    public void showToast(String msg) {
        // Requests are posted rather than run, so game code may call these methods from any
        // thread; the work happens later on the handler's thread.
        this.handler.obtainMessage(TOAST_SHOW, msg).sendToTarget();
    }

    @Override
    public void showBanner(boolean isShow) {
        // The flag travels as a String so the handler's single String cast covers every message.
        this.handler.obtainMessage(BANNER_SHOW, isShow ? "true" : "false").sendToTarget();
    }

    @Override
    public void showFirstFullScreen() {
        this.handler.sendEmptyMessage(ADS_FULL);
    }

    @Override
    public void shareFacebook(String text) {
        this.handler.obtainMessage(FB_SHARE, text).sendToTarget();
    }

    @Override
    public void share(String text) {
        this.handler.obtainMessage(SHARE, text).sendToTarget();
    }

    @Override
    public void showLeaderboard() {
        this.handler.sendEmptyMessage(SHOW_LB);
    }

    /**
     * Called on the handler's thread when showLeaderboard is requested.
     */
    protected abstract void showLeader();

    @Override
    public void submitLeaderBoard(int score, int extra) {

        // The int score widens to long for submitLeader, and the ID is resolved now, on the
        // caller's thread. For example, submitLeaderBoard(1200, 0) stores 1200 and
        // getLeaderBoardID(0); the handler then calls submitLeader with that ID and 1200.
        this.lScore = score;
        this.strLBID = getLeaderBoardID(extra);

        this.handler.sendEmptyMessage(SUBMIT_LB);
    }

    /**
     * Called on the handler's thread with the values stored by submitLeaderBoard.
     */
    protected abstract void submitLeader(String leaderBoardID, long score);

    /**
     * Maps the caller's extra argument to a leaderboard ID; called synchronously inside
     * submitLeaderBoard.
     */
    protected abstract String getLeaderBoardID(int extra);

    @Override
    public void rateMe(boolean showDialog) {

        // true shows the Yes/No prompt first; false opens the store directly.
        if (showDialog)
            this.handler.sendEmptyMessage(RATE_ME_DIALOG);
        else
            this.handler.sendEmptyMessage(RATE_ME);
    }

    @Override
    public String getString(String key) {
        // Looks up a string resource by name, so the key app_name resolves to the same ID as
        // R.string.app_name. This runs synchronously on the caller's thread. A name with no
        // resource gives ID 0, and getString then throws Resources.NotFoundException.
        int stringId = activity.getResources().getIdentifier(key,
                "string", activity.getApplicationContext().getPackageName());

        return activity.getString(stringId);

    }
}
