/* Stand-in for the support library's AppCompatDelegate: makes a Toolbar the activity's action bar. */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatDelegate {
    private final Activity activity;

    public AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        // Uses the framework setActionBar, unlike AndroidX, which builds its own support action
        // bar.
        activity.setActionBar(toolbar);
    }
}
