/*
 * Volley error listener that reports a failed request as a short toast on the main activity.
 */
package app.handlers;

import android.widget.Toast;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MainErrorToastListener implements Response.ErrorListener {
  private final MainActivity activity;

  public MainErrorToastListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // No separator is added, so the text reads "Error" followed directly by the error's
    // toString().
    Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
  }
}
