/* Stand-in for the mobile ads SDK's ad request: its keywords. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public final List<String> keywords;

    public AdRequest(Builder builder) {
        keywords = new ArrayList<>(builder.keywords);
    }

    /** Builds a request. */
    public static class Builder {
        private final List<String> keywords = new ArrayList<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }
    }
}
