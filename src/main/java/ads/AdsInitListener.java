package ads;

import android.util.Log;

import t2.InitializationCompleteListener;

public final class AdsInitListener implements InitializationCompleteListener {
    @Override
    public void a() {
        Log.d("Ads", "Mobile ads initialised");
    }
}
