/*
 * Dialog button listener that starts MainActivity from the splash activity's base context and only
 * then finishes the splash; SplashContinueListener runs the same two steps in the opposite order.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.calberen.kataucapanidulfitri.ui.MainActivity;
import com.calberen.kataucapanidulfitri.ui.SplashActivity;

public final class SplashOpenMainListener implements DialogInterface.OnClickListener {
  private final SplashActivity activity;

  public SplashOpenMainListener(SplashActivity activity) {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which) {
    Intent openMainActivity = new Intent(activity.getBaseContext(), MainActivity.class);
    activity.startActivity(openMainActivity);
    activity.finish();
  }
}
