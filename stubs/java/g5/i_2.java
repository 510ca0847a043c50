/* Stand-in for the material library's snackbar action listener: runs the action, then dismisses the bar. */
package g5;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class i_2 implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public i_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dispatchDismiss(1);
    }
}
