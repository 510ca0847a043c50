package ads;

import android.app.Activity;

import t2.t2_2;
import y5.ConsentInfoUpdateSuccessListener;

/**
 * Once the consent information is up to date and allows ads, mobile ads are initialised, at most
 * once per process.
 */
public final class ConsentSuccessListener implements ConsentInfoUpdateSuccessListener {
    private final Activity activity;

    public ConsentSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        if (ConsentManager.consentInformation.a()
                && !ConsentManager.mobileAdsInitializeCalled.getAndSet(true)) {
            t2_2.c().d(activity, null);
        }
    }
}
