package app.handlers;

import com.android.volley.Response;
import com.calberen.kataucapanidulfitri.ui.MainActivity;

import app.quotes.CategoryAdapter;

import model.Category;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoriesResponseHandler implements Response.Listener<String> {
  private final MainActivity activity;

  public CategoriesResponseHandler(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Appends each Categories entry to activity.Categories and then sets a new adapter. A JSON error
   * partway keeps the earlier entries but sets no adapter. The list is never cleared here, so
   * repeated responses add duplicates.
   */
  @Override
  public void onResponse(String response) {
    try {
      JSONObject mainObject = new JSONObject(response);
      JSONArray categories = mainObject.getJSONArray("Categories");
      for (int i = 0; i < categories.length(); i++) {
        JSONObject item = categories.getJSONObject(i);
        Category category = new Category(item.getString("name_category"));
        activity.Categories.add(category);

      }

      CategoryAdapter categoryAdapter = new CategoryAdapter(activity.Categories, activity);
      activity.categoryRecycler.setAdapter(categoryAdapter);

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
