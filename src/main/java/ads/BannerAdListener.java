package ads;

import android.util.Log;

import m2.AdListener;

public final class BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        Log.d("Ads", "Banner loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("Ads", "Banner failed to load: " + error);
    }
}
