/*
 * Parses a quotes response into the main activity's quote list, puts a list adapter on the quotes
 * recycler, and shows one randomly chosen quote with its bookmark state and author image. The
 * shuffle and the random pick run after the adapter is set, on the same activity.quotes list. When
 * native list ads are switched on for one of the listed providers, the quote adapter is wrapped in
 * a NativeAdAdapter, which then replaces it on the recycler.
 */
package app.handlers;

import config.AdConfigValues;

import android.view.View;

import app.quotes.FavoriteAdapter;
import app.quotes.NativeAdAdapter;

import com.android.volley.Response;
import com.calberen.kataucapanidulfitri.R;
import com.calberen.kataucapanidulfitri.ui.MainActivity;
import com.squareup.picasso.Picasso;

import model.Quote;

import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuotesResponseHandler implements Response.Listener<String> {
  private final MainActivity activity;

  public QuotesResponseHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject mainObject = new JSONObject(response);
      JSONArray quotes = mainObject.getJSONArray("Quotes");
      for (int i = 0; i < quotes.length(); i++) {
        JSONObject item = quotes.getJSONObject(i);

        Quote quote = new Quote(
                item.getInt("id"),
                item.getString("name_category"),
                item.getString("author"),
                item.getString("quotes"),
                item.getString("image_author")
        );
        // The list is never cleared, so each response adds to what it already holds; a
        // JSONException partway keeps the quotes added so far and skips every display step below.
        activity.quotes.add(quote);

      }
      // Kept in the static field so that the NativeAdAdapter built below wraps this same instance.
      MainActivity.quoteAdapter = new FavoriteAdapter(activity.quotes, activity);

      activity.quotesRecycler.setAdapter(MainActivity.quoteAdapter);
      // shuffle data
      Collections.shuffle(activity.quotes);
      // The upper bound is exclusive, so 5 quotes give an index from 0 to 4; an empty list makes
      // nextInt throw IllegalArgumentException, which the JSONException catch does not handle.
      activity.currentIndex = ThreadLocalRandom.current().nextInt(0, activity.quotes.size());
      if(activity.isBookmarked(activity.quotes.get(activity.currentIndex))){
        activity.bookmarkIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_bookmark_24));
        // The tag records which drawable is showing: "red" for the filled bookmark, "gray" for the
        // outline.
        activity.bookmarkIcon.setTag("red");
      }
      else{
        activity.bookmarkIcon.setBackground(activity.getResources().getDrawable(R.drawable.ic_baseline_bookmark_border_24));
        activity.bookmarkIcon.setTag("gray");
      }
      // org.json's getString returns the text "null" for a JSON null, so this string comparison is
      // how a missing author image is detected.
      if(activity.quotes.get(activity.currentIndex).imageAuthor.equals("null")){
        activity.authorImage.setVisibility(View.GONE);
      }
      else{
        Picasso.get().load(activity.quotes.get(activity.currentIndex).imageAuthor).into(activity.authorImage);
      }
      activity.quoteText.setText(activity.quotes.get(activity.currentIndex).quote);
      activity.authorText.setText("- " + activity.quotes.get(activity.currentIndex).author + " -");
      // SplashAdsResponseHandler assigns both of these static fields from the ads response.
      if ( AdConfigValues.onOffNativeListview.equals("1") &&
              ( AdConfigValues.selectMainAds.equals("ADMOB") ||
                      AdConfigValues.selectMainAds.equals("APPLOVIN-M") ||
                      AdConfigValues.selectMainAds.equals("FACEBOOK") ||
                      AdConfigValues.selectMainAds.equals("STARTAPP") ||
                      AdConfigValues.selectMainAds.equals("ALIEN-M") )) {
        NativeAdAdapter.AdBuilder adBuilder = NativeAdAdapter.AdBuilder.create(MainActivity.quoteAdapter);
        NativeAdAdapter.AdConfig adConfig = adBuilder.config;
        // This interval is the interval_native value read by the splash ads handler.
        adConfig.adInterval = AdConfigValues.intervalNative;

        NativeAdAdapter adAdapter = new NativeAdAdapter(adConfig);
        activity.quotesRecycler.setAdapter(adAdapter);
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
