/*
 * Dialog button listener that leaves the splash screen: it finishes the splash activity, then
 * starts MainActivity from its base context; neither the dialog nor the button index is examined.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.calberen.kataucapanidulfitri.ui.MainActivity;
import com.calberen.kataucapanidulfitri.ui.SplashActivity;

public final class SplashContinueListener implements DialogInterface.OnClickListener {
  private final SplashActivity activity;

  public SplashContinueListener(SplashActivity activity) {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which) {
    activity.finish();
    activity.startActivity(new Intent(activity.getBaseContext(), MainActivity.class));
  }
}
