package app.handlers;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import f4.f_2;

import m5.a_2;

public final class MainActivityEventListener implements f_2 {
  private final MainActivity activity;

  public MainActivityEventListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * Every event is cast to a_2, and only a d value of 11 shows the update snackbar.
   */
  public final void j(Object event) {
    if(((a_2) event).d == 11) {
      MainActivity.showUpdateSnackbar(activity);
    }
  }
}
