/* Stand-in for the support library's SearchView: the framework SearchView with the query listener the app sets. */
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    /** Listens to the query text. */
    public interface m_2 {
    }

    public m_2 queryTextListener;

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(m_2 listener) {
        queryTextListener = listener;
    }
}
