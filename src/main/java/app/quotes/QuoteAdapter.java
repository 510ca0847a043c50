/*
 * Shows quotes as cards with share and bookmark actions, using a static list that the latest
 * constructor call sets for every instance. On each bind the saved bookmarks are loaded to choose
 * a filled or an outlined icon, and a "red" or "gray" tag records that state. A click flips the
 * stored bookmark and the icon, then removes the quote's row from this adapter's list.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberen.kataucapanidulfitri.R;
import com.squareup.picasso.Picasso;

import model.Quote;
import helper.BookmarkStore;

import java.util.ArrayList;

/**
 * QuoteAdapter - RecyclerView adapter with bookmark toggle and share actions.
 * Toggling a bookmark removes the quote from the list.
 */
public final class QuoteAdapter extends RecyclerView.Adapter {

    /**
     * Static and shared: later constructor calls replace it, and the bookmark handler removes
     * items from it directly.
     */
    public static ArrayList<Quote> quotes;
    public final Context context;
    public final BookmarkStore bookmarks;

    public QuoteAdapter(ArrayList<Quote> allQuotes, Context ctx) {
        quotes       = allQuotes;
        context      = ctx;
        bookmarks    = new BookmarkStore();
    }

    // ── Click listeners ──────────────────────────────────────────────────────

    public static final class EmptyClickListener implements View.OnClickListener {
        @Override public final void onClick(View v) { }
    }

    // ── ViewHolder types ─────────────────────────────────────────────────────

    public final class QuoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView authorText, quoteText;
        public final ImageView quoteImage, bookmarkIcon, shareIcon;
        public final CardView cardView;

        public QuoteViewHolder(View parent) {
            super(parent);
            authorText   = parent.findViewById(R.id.txtauthor);
            quoteText    = parent.findViewById(R.id.txtquotes);
            quoteImage   = parent.findViewById(R.id.imgquotes);
            cardView     = parent.findViewById(R.id.cdquote);
            bookmarkIcon = parent.findViewById(R.id.imgbookmark);
            shareIcon    = parent.findViewById(R.id.imgshare);
        }
    }

    /** Separate holder for the loading spinner. */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View parent) {
            super(parent);
        }
    }

    // ── Factory ──────────────────────────────────────────────────────────────

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Only view type 0 gets a quote row, which is the type the default getItemViewType
        // reports; any other type gets the progress layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_quote, parent, false);
            return new QuoteViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_progressbar, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Quote quote = quotes.get(position);
        // Every bound position must hold a quote row, or this cast throws.
        QuoteViewHolder qh = (QuoteViewHolder) holder;

        qh.authorText.setText("- " + quote.author + " -");
        qh.quoteText.setText(quote.quote);

        String imageUrl = quote.imageAuthor;
        // Only the literal text "null" hides the author image, and the field must be non-null for
        // equals to be called.
        if (imageUrl.equals("null")) {
            qh.quoteImage.setVisibility(View.GONE);
        } else {
            qh.quoteImage.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl).into(qh.quoteImage);
        }

        // Tapping the card does nothing
        qh.cardView.setOnClickListener(new EmptyClickListener());

        // Share
        qh.shareIcon.setOnClickListener((View v) -> {
            // For quote "A" and author "B", the shared text is "A - B -".
            String shareText = quote.quote + " - " + quote.author + " -";
            Intent send = new Intent();
            send.setAction(Intent.ACTION_SEND);
            send.putExtra(Intent.EXTRA_TEXT, shareText);
            send.setType("text/plain");
            context.startActivity(send);
        });

        // Bookmark - check current state and set icon colour
        boolean isBookmarked  = false;
        // The saved list is loaded on every bind and matched with Quote.equals. A null result
        // counts as no bookmarks.
        ArrayList<Quote> savedQuotes = bookmarks.getBookmarks(context);
        if (savedQuotes != null) {
            for (Quote savedQuote : savedQuotes) {
                if (savedQuote.equals(quote)) {
                    isBookmarked = true;
                    break;
                }
            }
        }
        Resources res         = context.getResources();
        if (isBookmarked) {
            qh.bookmarkIcon.setBackground(res.getDrawable(R.drawable.ic_baseline_bookmark_24));
            // The tag records the state that the click handler reads to decide the next action.
            qh.bookmarkIcon.setTag("red");
        } else {
            qh.bookmarkIcon.setBackground(res.getDrawable(R.drawable.ic_baseline_bookmark_border_24));
            qh.bookmarkIcon.setTag("gray");
        }

        qh.bookmarkIcon.setOnClickListener((View v) -> {
            // A "gray" tag means the quote is unsaved, so this click adds it.
            boolean nowRed = qh.bookmarkIcon.getTag().toString().equalsIgnoreCase("gray");
            if (nowRed) {
                // Saves the quote captured at bind time rather than reading the list by position.
                bookmarks.addBookmark(context, quote);
                qh.bookmarkIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                qh.bookmarkIcon.setTag("red");
            } else {
                ArrayList<Quote> current = bookmarks.getBookmarks(context);
                if (current != null) {
                    // Removes the first saved entry equal to the quote and writes the list back.
                    // If the store returns null, nothing is written.
                    current.remove(quote);
                    bookmarks.saveBookmarks(context, current);
                }
                qh.bookmarkIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                qh.bookmarkIcon.setTag("gray");
            }
            // Drop the item from the list and notify the removal. The row's position is looked up
            // now, as earlier removals may have moved it since it was bound.
            int currentPosition = quotes.indexOf(quote);
            quotes.remove(currentPosition);
            notifyItemRemoved(currentPosition);
        });
    }

    // ── Count ────────────────────────────────────────────────────────────────

    @Override
    public final int getItemCount() {
        // Returns 0 while the list is null.
        return quotes != null ? quotes.size() : 0;
    }

}
