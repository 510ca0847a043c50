/* Stand-in for the mobile ads SDK entry: initialising at once calls its listener. */
package t2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class t2_2 {
    private static final t2_2 instance = new t2_2();

    public static t2_2 c() {
        return instance;
    }

    public void d(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "mobile ads initialised for " + context.getPackageName());
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
