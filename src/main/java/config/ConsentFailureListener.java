package config;

import android.util.Log;

import y5.ConsentInfoUpdateFailureListener;

/**
 * Logs why the consent information could not be updated.
 */
public final class ConsentFailureListener implements ConsentInfoUpdateFailureListener {
    @Override
    public void a(String formError) {
        Log.w("Consent", "Consent update failed: " + formError);
    }
}
