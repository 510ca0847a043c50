/*
 * Shows each category as a coloured card labelled with its name and initial, and a tap filters the
 * main quote list to that category. The list is held in a static field, so the most recent
 * constructor call decides what every instance shows. The card colour is picked again on every
 * bind, so a row can change colour when it scrolls back into view.
 */
package app.quotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calberen.kataucapanidulfitri.R;
import com.calberen.kataucapanidulfitri.ui.MainActivity;

import model.Category;

import java.util.ArrayList;
import java.util.Random;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Static, so constructing a new adapter replaces the list that every instance and getItemCount
     * read.
     */
    public static ArrayList<Category> categories;
    public final Context context;

    public CategoryAdapter(ArrayList<Category> cList, Context ctx) {
        categories = cList;
        context = ctx;
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView authorText, categoryText;
        public final CardView cardView;

        public CategoryViewHolder(View rowView) {
            super(rowView);
            authorText = rowView.findViewById(R.id.txtauthor);
            categoryText = rowView.findViewById(R.id.txtCat);
            cardView = rowView.findViewById(R.id.cdCat);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new CategoryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.list_category, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
            @SuppressLint("RecyclerView") int position) {
        // Only this adapter's own holder type can be bound; any other holder is left untouched.
        if (!(holder instanceof CategoryViewHolder)) return;
        Category category = categories.get(position);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        categoryViewHolder.authorText.setText(category.name);
        // The label is the first character of the name, so a name must not be empty or charAt(0)
        // throws.
        categoryViewHolder.categoryText.setText(category.name.charAt(0) + "");

        // Pick a random colour from the Android palette
        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        // nextInt(n) returns 0 to n-1, so with a five-colour array any of indices 0 to 4 may be
        // chosen.
        int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];
        categoryViewHolder.cardView.setCardBackgroundColor(randomAndroidColor);
        // A new listener is made on each bind and holds this row's category, so a recycled card
        // filters by the category it was last bound to.
        categoryViewHolder.cardView.setOnClickListener(new CategoryClickListener(category));
    }


    @Override
    public final int getItemCount() {
        return categories.size();
    }

    /** Filters the main quote list by the tapped category. */
    public static final class CategoryClickListener implements View.OnClickListener {
        public final Category category;

        public CategoryClickListener(Category category) {
            this.category = category;
        }

        @Override
        public final void onClick(View v) {
            // Resets the visible list to the full set first, then narrows it to the category.
            new QuoteFilter(MainActivity.quoteAdapter).filter("");
            new QuoteFilter(MainActivity.quoteAdapter).filter(category.name);
        }
    }
}
