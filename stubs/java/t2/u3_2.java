/* Stand-in for the mobile ads SDK's wrapper of an ad listener. */
package t2;

import com.google.android.gms.ads.AdListener;

public class u3_2 {
    public final AdListener a;

    public u3_2(AdListener listener) {
        a = listener;
    }
}
