package app.quotes;

import android.widget.Filter;

import model.Quote;

import java.util.ArrayList;

public final class QuoteFilter extends Filter {
    public final FavoriteAdapter adapter;

    public QuoteFilter(FavoriteAdapter a) {
        adapter = a;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // An empty pattern restores the full list. Any other pattern narrows the full list. This
        // runs on the filter's worker thread, so the visible list is swapped in publishResults.
        String filterPattern = constraint.toString().toLowerCase();
        ArrayList<Quote> filtered;
        if (filterPattern.isEmpty()) {
            filtered = FavoriteAdapter.allQuotes;
        } else {
            filtered = new ArrayList<>();
            for (Quote q : FavoriteAdapter.allQuotes) {
                // Category, text and author are matched ignoring case.
                if (q.category.toLowerCase().contains(filterPattern)
                        || q.quote.toLowerCase().contains(filterPattern)
                        || q.author.toLowerCase().contains(filterPattern)) {
                    filtered.add(q);
                }
            }
        }
        FilterResults results  = new FilterResults();
        results.values          = filtered;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the main thread: the visible list changes together with the notification.
        FavoriteAdapter.visibleQuotes = (ArrayList<Quote>) results.values;
        adapter.notifyDataSetChanged();
    }
}
