/*
 * Base class for an ad provider used by ConnectListener. Subclasses build and show banner and
 * interstitial ads, while this class holds the host activity, an optional link URL and an enable
 * flag that starts true, and supplies empty lifecycle hooks to override.
 */
package net.torvinix.game.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public abstract class IAdsListener {
    protected Activity activity;
    protected String mStrUrl;
    protected boolean mIsAdsEnable;

    public void setIsAdsEnable(boolean isAdsEnable) {
        this.mIsAdsEnable = isAdsEnable;
    }

    public void setURL(String url) {
        this.mStrUrl = url;
    }

    public IAdsListener(Activity act) {
        this.activity = act;
        this.mIsAdsEnable = true;
    }

    public abstract View getAdView();

    public abstract void loadInterstitial();

    public abstract void loadBanner();

    public abstract void showBanner(boolean show);

    public abstract void showFullAds();

    public void onStart() {

    }

    public void onDestroy() {

    }

    public void onStop() {

    }

    public void onBackPressed() {

    }

    public void showAds() {
        // A null or whitespace-only URL does nothing; otherwise the URL opens in whatever activity
        // handles ACTION_VIEW for it, such as a browser.
        if (mStrUrl != null && !mStrUrl.trim().isEmpty()) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(mStrUrl));
            activity.startActivity(browserIntent);
        }
    }
}
