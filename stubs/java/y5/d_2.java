/* Stand-in for the consent library's request parameters. */
package y5;

public class d_2 {
    public final boolean tagForUnderAgeOfConsent;

    public d_2(a_2 builder) {
        tagForUnderAgeOfConsent = builder.a;
    }

    /** Builds request parameters. */
    public static class a_2 {
        public boolean a;
    }
}
