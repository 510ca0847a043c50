package app.handlers;

import android.widget.Toast;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import k2.p_2;
import k2.t_2;

public final class MainErrorToastListener implements p_2.a_2 {
  private final MainActivity activity;

  public MainErrorToastListener(MainActivity activity) {
    this.activity = activity;
  }

  /**
   * The error text follows the word Error with no separator.
   */
  public void a(t_2 error) {
    Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
  }
}
