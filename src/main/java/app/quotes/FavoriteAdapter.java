/*
 * Binds quotes to cards with copy, share and bookmark actions, reading rows from visibleQuotes,
 * which QuoteFilter may replace with a subset of allQuotes. On each bind the saved bookmarks are
 * loaded to choose a filled or an outlined icon. A "red" or "gray" tag on the icon records that
 * choice, and the click handler reads it to decide whether to add or remove the bookmark. Both
 * lists are static, so the latest constructor call resets them for every instance.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberen.kataucapanidulfitri.R;
import com.squareup.picasso.Picasso;

import model.Quote;
import helper.BookmarkStore;

import java.util.ArrayList;

/**
 * FavoriteAdapter - RecyclerView adapter with copy, share and bookmark actions.
 * The visible list can be narrowed by QuoteFilter.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter {

    /**
     * The unfiltered source that QuoteFilter searches. The constructor points visibleQuotes at the
     * same list object, so until a filter publishes, the two are one list.
     */
    public static ArrayList<Quote> allQuotes;
    public static ArrayList<Quote> visibleQuotes;  // mutated by QuoteFilter
    public final Context context;
    public final BookmarkStore bookmarks;

    public FavoriteAdapter(ArrayList<Quote> quotes, Context ctx) {
        allQuotes     = quotes;
        visibleQuotes  = quotes;
        context        = ctx;
        bookmarks      = new BookmarkStore();
    }

    // ── ViewHolder types ─────────────────────────────────────────────────────

    public final class FavoriteQuoteViewHolder extends RecyclerView.ViewHolder {
        public final TextView authorText, quoteText;
        public final ImageView quoteImage, bookmarkIcon, shareIcon, copyIcon;
        public final CardView cardView;

        public FavoriteQuoteViewHolder(View parent) {
            super(parent);
            authorText   = parent.findViewById(R.id.txtauthor);
            quoteText    = parent.findViewById(R.id.txtquotes);
            quoteImage   = parent.findViewById(R.id.imgquotes);
            cardView     = parent.findViewById(R.id.cdquote);
            bookmarkIcon = parent.findViewById(R.id.imgbookmark);
            shareIcon    = parent.findViewById(R.id.imgshare);
            copyIcon     = parent.findViewById(R.id.copyquotess);
        }
    }

    /** Separate holder for the loading spinner. */
    public static final class FavoriteProgressViewHolder extends RecyclerView.ViewHolder {
        public FavoriteProgressViewHolder(View parent) {
            super(parent);
        }
    }

    public static final class FavoriteClickListener implements View.OnClickListener {
        @Override public final void onClick(View v) { }
    }

    // ── Factory ──────────────────────────────────────────────────────────────

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The adapter does not override getItemViewType, so on its own it only reports type 0. Any
        // other type gets the progress layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_quote, parent, false);
            return new FavoriteQuoteViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_progressbar, parent, false);
            return new FavoriteProgressViewHolder(v);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") int position) {

        Quote quote = visibleQuotes.get(position);

        // Assumes every bound position holds a quote row; a progress holder here would throw
        // ClassCastException.
        FavoriteQuoteViewHolder qh = (FavoriteQuoteViewHolder) holder;

        qh.authorText.setText("- " + quote.author + " -");
        qh.quoteText.setText(quote.quote);

        String imageUrl = quote.imageAuthor;
        // Only the literal text "null" hides the image, and the field itself must be non-null or
        // equals throws.
        if (imageUrl.equals("null")) {
            qh.quoteImage.setVisibility(View.GONE);
        } else {
            qh.quoteImage.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl).into(qh.quoteImage);
        }

        // Tapping the card - no-op
        qh.cardView.setOnClickListener(new FavoriteClickListener());

        // Copy
        qh.copyIcon.setOnClickListener((View v) -> {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip carries the bare quote text, without the author.
            cm.setPrimaryClip(ClipData.newPlainText("Quote", quote.quote));
            Toast.makeText(context, "Quote copied!", Toast.LENGTH_SHORT).show();
        });

        // Share
        qh.shareIcon.setOnClickListener((View v) -> {
            // For quote "A" and author "B", the shared text is "A - B -".
            String shareText = quote.quote + " - " + quote.author + " -";
            Intent send = new Intent();
            send.setAction(Intent.ACTION_SEND);
            send.putExtra(Intent.EXTRA_TEXT, shareText);
            send.setType("text/plain");
            // An implicit ACTION_SEND intent with a plain-text type is started directly through
            // this adapter's context.
            context.startActivity(send);
        });

        // Bookmark toggle
        boolean isBookmarked  = false;
        // The saved list is loaded again on every bind and compared with Quote.equals. A null
        // result counts as no bookmarks.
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
            // The tag is the state that the click handler checks, so it must be set together with
            // the drawable.
            qh.bookmarkIcon.setTag("red");
        } else {
            qh.bookmarkIcon.setBackground(res.getDrawable(R.drawable.ic_baseline_bookmark_border_24));
            qh.bookmarkIcon.setTag("gray");
        }

        qh.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public final void onClick(View v) {
                // A "gray" tag means the quote is not yet saved, so this click saves it.
                boolean nowRed = qh.bookmarkIcon.getTag().toString().equalsIgnoreCase("gray");
                if (nowRed) {
                    // Save
                    bookmarks.addBookmark(context, visibleQuotes.get(position));
                    qh.bookmarkIcon.setTag("red");
                    qh.bookmarkIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
                } else {
                    // Delete from the stored bookmarks
                    Quote removedQuote = visibleQuotes.get(position);
                    ArrayList<Quote> current = bookmarks.getBookmarks(context);
                    if (current != null) {
                        // Removes the first saved entry equal to the quote, then writes the whole
                        // list back. If the store returns null, nothing is written but the icon
                        // still turns gray.
                        current.remove(removedQuote);
                        bookmarks.saveBookmarks(context, current);
                    }
                    qh.bookmarkIcon.setTag("gray");
                    qh.bookmarkIcon.setBackground(context.getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
                }
            }
        });
    }

    // ── Count ────────────────────────────────────────────────────────────────

    @Override
    public final int getItemCount() {
        // Returns 0 while visibleQuotes is null, so a null list shows no rows.
        return visibleQuotes != null ? visibleQuotes.size() : 0;
    }

}
