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
        // An empty pattern restores the full list. Any other pattern narrows the current visible
        // list, not the full one.
        String filterPattern = constraint.toString();
        if (filterPattern.isEmpty()) {
            FavoriteAdapter.visibleQuotes = FavoriteAdapter.allQuotes;
        } else {
            ArrayList<Quote> filtered = new ArrayList<>();
            for (Quote q : FavoriteAdapter.visibleQuotes) {
                // Category is matched case-sensitively. Text and author are lowercased but the
                // pattern is not, so only a lowercase pattern can match them.
                if (q.category.toString().contains(filterPattern)
                        || q.quote.toLowerCase().contains(filterPattern)
                        || q.author.toLowerCase().contains(filterPattern)) {
                    filtered.add(q);
                }
            }
            FavoriteAdapter.visibleQuotes = filtered;
        }
        FilterResults results  = new FilterResults();
        results.values          = FavoriteAdapter.visibleQuotes;
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // performFiltering has already assigned the same list, so this repeats the assignment when
        // results are published.
        FavoriteAdapter.visibleQuotes = (ArrayList<Quote>) results.values;
        adapter.d();
    }
}
