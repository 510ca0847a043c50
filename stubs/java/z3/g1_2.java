/* Stand-in for the consent library's consent information. */
package z3;

public class g1_2 {
    public final Object c = new Object();
    /** Whether an update was asked for. */
    public boolean d;
    public final l1_2 b = new l1_2();

    /** Whether ads may be requested. */
    public boolean a() {
        return b.canRequestAds;
    }
}
