/* Stand-in for the mobile ads SDK's ad request: its keywords. */
package m2;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<String> keywords;

    public f_2(a_2 builder) {
        keywords = new ArrayList<>(builder.keywords);
    }

    /** Builds a request. */
    public static class a_2 {
        private final List<String> keywords = new ArrayList<>();

        public a_2 a(String keyword) {
            keywords.add(keyword);
            return this;
        }
    }
}
