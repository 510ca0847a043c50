/*
 * Volley error listener for the splash screen: it moves on to the main screen first and then shows
 * the error as a short toast.
 */
package app.handlers;

import android.widget.Toast;

import com.calberen.kataucapanidulfitri.ui.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class SplashErrorListener implements Response.ErrorListener {
  private final SplashActivity activity;

  public SplashErrorListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    activity.goToMain();
    Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
  }
}
