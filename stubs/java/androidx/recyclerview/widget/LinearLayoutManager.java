/* Stand-in for the support library's LinearLayoutManager: only the orientation of the rows. */
package androidx.recyclerview.widget;

import android.widget.LinearLayout;

public class LinearLayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public final int orientation;

    /**
     * Takes only the orientation, where AndroidX's constructors also take a Context.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
