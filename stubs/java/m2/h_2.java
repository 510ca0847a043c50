/* Stand-in for the mobile ads SDK's banner view: every load answers "no fill" to its listener. */
package m2;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public String adUnitId;
    public g_2 adSize;
    public f_2 request;
    public AdListener adListener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void a(f_2 request) {
        this.request = request;
        Log.i("Ads", "banner request " + adUnitId + " keywords " + request.keywords);
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad("No fill");
            }
        });
    }
}
