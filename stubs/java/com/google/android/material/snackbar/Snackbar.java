/*
 * Stand-in for the material library's Snackbar, under the short member names the app was built
 * against: a bar at the bottom of its parent that the manager g_2 shows and dismisses.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    /** Theme attributes for the bar's background and its action button. */
    public static final int[] B = {android.R.attr.colorBackgroundFloating, android.R.attr.borderlessButtonStyle};

    public final ViewGroup parent;
    /** The bar; its first child is the content layout. */
    public final FrameLayout i;
    /** Duration in ms, or -1 short, 0 long, -2 until dismissed. */
    public int k;
    /** Whether the action button is shown. */
    public boolean A;
    public final BaseTransientBottomBar$c s = new BaseTransientBottomBar$c(this);

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
            SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        i = new FrameLayout(context);
        i.addView(content);
    }

    public int g() {
        return k;
    }

    void show() {
        if (i.getParent() == null) {
            parent.addView(i, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        g_2.b().onShown(s);
    }

    void hide() {
        parent.removeView(i);
        g_2.b().onDismissed(s);
    }

    /** Asks the manager to dismiss this bar; event 1 is a click on the action. */
    public void dispatchDismiss(int event) {
        g_2.b().dismiss(s, event);
    }
}
