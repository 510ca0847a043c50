/*
 * Stores the bookmarks as one JSON array string under a single key in a private preferences file.
 * Reads parse the whole array into Quote objects. Writes rebuild and replace the whole string, so
 * addBookmark is a read, append and write cycle. Adding the same greeting twice stores it twice.
 */
package helper;

import android.content.Context;
import android.content.SharedPreferences;

import model.Quote;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Keeps the bookmarked greetings as one JSON array in SharedPreferences.
 */
public class BookmarkStore {
    public static final String PREFS_NAME = "bookmarks";
    public static final String KEY = "quotes";

    /** Returns the stored bookmarks, or null when nothing was ever stored. */
    public ArrayList<Quote> getBookmarks(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return null;
        }
        ArrayList<Quote> bookmarks = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            // A missing key or a wrong type throws JSONException, which ends the loop; the entries
            // parsed before it are still returned.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                bookmarks.add(new Quote(obj.getInt("id"), obj.getString("name_category"),
                        obj.getString("author"), obj.getString("quotes"), obj.getString("image_author")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bookmarks;
    }

    /** Appends one greeting to the stored list. */
    public void addBookmark(Context context, Quote quote) {
        ArrayList<Quote> bookmarks = getBookmarks(context);
        if (bookmarks == null) {
            // Null means nothing has been stored yet, so the first bookmark starts a new list.
            bookmarks = new ArrayList<>();
        }
        bookmarks.add(quote);
        saveBookmarks(context, bookmarks);
    }

    /** Replaces the stored list. */
    public void saveBookmarks(Context context, ArrayList<Quote> bookmarks) {
        JSONArray array = new JSONArray();
        try {
            for (Quote quote : bookmarks) {
                array.put(new JSONObject().put("id", quote.id).put("name_category", quote.category)
                        .put("author", quote.author).put("quotes", quote.quote)
                        .put("image_author", quote.imageAuthor));
            }
        } catch (JSONException e) {
            // If a put fails, the array written below holds only the entries put before the
            // failure.
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // apply() writes to disk later, but the in-memory preferences hold the new string at once,
        // so a following getBookmarks reads it.
        editor.putString(KEY, array.toString()).apply();
    }
}
