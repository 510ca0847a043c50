/* Stand-in for the consent library's update task: the update succeeds and then allows ads. */
package z3;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public class k1_2 implements Runnable {
    private final l1_2 updater;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    public k1_2(l1_2 updater, Activity activity, ConsentRequestParameters params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
        this.updater = updater;
        this.success = success;
    }

    @Override
    public void run() {
        // Always succeeds and ignores the failure listener; the library's consent update can fail
        // and then calls that listener.
        updater.canRequestAds = true;
        success.onConsentInfoUpdateSuccess();
    }
}
