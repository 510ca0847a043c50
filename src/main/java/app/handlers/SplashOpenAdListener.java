/*
 * Callback given to AlienOpenAds.a_2.c in the ADMOB branch; its a() calls goToMain on the splash
 * activity.
 */
package app.handlers;

import com.aliendroid.alienads.AlienOpenAds;
import com.calberen.kataucapanidulfitri.ui.SplashActivity;

public final class SplashOpenAdListener implements AlienOpenAds.b_2 {
  private final SplashActivity activity;

  public SplashOpenAdListener(SplashActivity activity) {
    this.activity = activity;
  }

  public void a() {
    activity.goToMain();
  }
}
