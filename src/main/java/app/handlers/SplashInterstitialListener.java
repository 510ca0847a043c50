/*
 * Callback given to AlienOpenAds.a_2.c in the APPLOVIN-M branch; its a() sends the splash to the
 * main screen.
 */
package app.handlers;

import com.aliendroid.alienads.AlienOpenAds;
import com.calberen.kataucapanidulfitri.ui.SplashActivity;

public final class SplashInterstitialListener implements AlienOpenAds.b_2 {
  private final SplashActivity activity;

  public SplashInterstitialListener(SplashActivity activity) {
    this.activity = activity;
  }

  public void a() {
    activity.goToMain();
  }
}
