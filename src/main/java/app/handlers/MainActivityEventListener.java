package app.handlers;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import m5.a_2;

public final class MainActivityEventListener implements OnSuccessListener<a_2> {
  private final MainActivity activity;

  public MainActivityEventListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Only an install status (d) of 11 shows the update snackbar.
   */
  @Override
  public final void onSuccess(a_2 event) {
    if(event.d == 11) {
      MainActivity.showUpdateSnackbar(activity);
    }
  }
}
