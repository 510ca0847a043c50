/*
 * Callback that writes the error text as a warning under the Consent tag and does nothing else.
 */
package config;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

/**
 * Logs why the consent information could not be updated.
 */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(String formError) {
        Log.w("Consent", "Consent update failed: " + formError);
    }
}
