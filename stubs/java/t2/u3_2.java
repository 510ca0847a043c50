/* Stand-in for the mobile ads SDK's wrapper of an ad listener. */
package t2;

import m2.AdListener;

public class u3_2 {
    public final AdListener a;

    public u3_2(AdListener listener) {
        a = listener;
    }
}
