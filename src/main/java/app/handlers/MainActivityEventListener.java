/*
 * Success listener for an AppUpdateInfo task: when the reported install status equals the value
 * tested below, it passes the stored activity to MainActivity's static showUpdateSnackbar, and any
 * other status does nothing.
 */
package app.handlers;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class MainActivityEventListener implements OnSuccessListener<AppUpdateInfo> {
  private final MainActivity activity;

  public MainActivityEventListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Only an install status of 11 shows the update snackbar.
   */
  @Override
  public final void onSuccess(AppUpdateInfo event) {
    if(event.installStatus == 11) {
      MainActivity.showUpdateSnackbar(activity);
    }
  }
}
