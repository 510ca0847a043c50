/* Stand-in for the support library's SearchView: the framework SearchView with the query listener the app sets. */
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    /** Listens to the query text. */
    public interface OnQueryTextListener {
    }

    public OnQueryTextListener queryTextListener;

    public SearchView(Context context) {
        super(context);
    }

    /**
     * Only stores the listener; AndroidX calls its submit and change methods, which this interface
     * lacks.
     */
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }
}
