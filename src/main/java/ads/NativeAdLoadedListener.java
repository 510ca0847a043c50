/*
 * Callback that replaces the contents of one row's ad holder with the loaded view; it keeps the
 * activity but does not read it here.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Puts a loaded native ad into the row's ad holder.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final Activity activity;
    private final RelativeLayout layAds;

    public NativeAdLoadedListener(Activity activity, RelativeLayout layAds) {
        this.activity = activity;
        this.layAds = layAds;
    }

    @Override
    public void onNativeAdLoaded(View adView) {
        // Clearing first means the holder keeps only one ad when a row loads again.
        layAds.removeAllViews();
        layAds.addView(adView);
    }
}
