/* Stand-in for the consent library's request parameters. */
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    /** Builds request parameters. */
    public static class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
