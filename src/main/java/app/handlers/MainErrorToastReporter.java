/*
 * Volley error listener for the main activity; it behaves like MainErrorToastListener and shows
 * the failure as a short toast.
 */
package app.handlers;

import android.widget.Toast;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MainErrorToastReporter implements Response.ErrorListener {
  private final MainActivity activity;

  public MainErrorToastReporter(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The message is "Error" joined to error.toString() with no space between them.
    Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
  }
}
