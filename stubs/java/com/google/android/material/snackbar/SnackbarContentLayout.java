/* Stand-in for the material library's SnackbarContentLayout: the message and the action button. */
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These look up platform ids, while the library looks up snackbar_text and snackbar_action.
     */
    public TextView getMessageView() {
        return findViewById(android.R.id.message);
    }

    public Button getActionView() {
        return findViewById(android.R.id.button1);
    }
}
