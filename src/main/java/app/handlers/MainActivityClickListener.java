/*
 * Click listener that asks the main activity's Play Core appUpdateManager to complete the in-app
 * update; the clicked view itself is ignored.
 */
package app.handlers;

import android.view.View;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
  private final MainActivity activity;

  public MainActivityClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public final void onClick(View it) {
    activity.appUpdateManager.completeUpdate();
  }
}
