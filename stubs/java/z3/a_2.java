/* Stand-in for the consent library's entry: one consent information per process. */
package z3;

import android.content.Context;

public class a_2 {
    private static final g1_2 information = new g1_2();

    public static a_2 a(Context context) {
        return new a_2();
    }

    public g1_2 b() {
        return information;
    }
}
