/* Stand-in for the consent library's consent information. */
package z3;

import com.google.android.ump.ConsentInformation;

public class g1_2 implements ConsentInformation {
    public final Object c = new Object();
    /** Whether an update was asked for. */
    public boolean d;
    public final l1_2 b = new l1_2();

    @Override
    public boolean canRequestAds() {
        return b.canRequestAds;
    }
}
