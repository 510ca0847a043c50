/*
 * Consent-update callback that checks the shared consent state and then makes the single guarded
 * call with the stored activity.
 */
package ads;

import android.app.Activity;

import t2.t2_2;
import com.google.android.ump.ConsentInformation;

/**
 * Once the consent information is up to date and allows ads, mobile ads are initialised, at most
 * once per process.
 */
public final class ConsentSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;

    public ConsentSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // canRequestAds is tested first, so a refusal does not use up the flag and a later success
        // can still make the call.
        if (ConsentManager.consentInformation.canRequestAds()
                && !ConsentManager.mobileAdsInitializeCalled.getAndSet(true)) {
            t2_2.c().d(activity, null);
        }
    }
}
