/* Stand-in for the consent library's update task: the update succeeds and then allows ads. */
package z3;

import android.app.Activity;

import y5.ConsentInfoUpdateFailureListener;
import y5.ConsentInfoUpdateSuccessListener;
import y5.d_2;

public class k1_2 implements Runnable {
    private final l1_2 updater;
    private final ConsentInfoUpdateSuccessListener success;

    public k1_2(l1_2 updater, Activity activity, d_2 params, ConsentInfoUpdateSuccessListener success,
            ConsentInfoUpdateFailureListener failure) {
        this.updater = updater;
        this.success = success;
    }

    @Override
    public void run() {
        updater.canRequestAds = true;
        success.a();
    }
}
