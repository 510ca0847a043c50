/* Stand-in for the mobile ads SDK's video options. */
package m2;

public class s_2 {
    public final boolean startMuted;

    public s_2(a_2 builder) {
        startMuted = builder.startMuted;
    }

    /** Builds video options. */
    public static class a_2 {
        public boolean startMuted = true;
    }
}
