package app.handlers;

import android.widget.Toast;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import k2.p_2;
import k2.t_2;

public final class MainErrorToastReporter implements p_2.a_2 {
  private final MainActivity activity;

  public MainErrorToastReporter(MainActivity activity) {
    this.activity = activity;
  }

  public void a(t_2 error) {
    Toast.makeText(activity, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
  }
}
