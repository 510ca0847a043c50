package app.handlers;

import android.widget.Toast;

import com.calberen.kataucapanidulfitri.ui.SplashActivity;

import k2.p_2;
import k2.t_2;

public final class SplashErrorListener implements p_2.a_2 {
  private final SplashActivity activity;

  public SplashErrorListener(SplashActivity activity) {
    this.activity = activity;
  }

  /**
   * A request error still moves on to the main screen, and the toast is shown after navigation is
   * requested.
   */
  public void a(t_2 error) {
    activity.goToMain();
    Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
  }
}
