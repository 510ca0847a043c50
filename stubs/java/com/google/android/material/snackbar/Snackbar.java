/*
 * Stand-in for the material library's Snackbar, with the members the app calls: a bar at the
 * bottom of its parent that the SnackbarManager shows and dismisses.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    /** Theme attributes for the bar's background and its action button. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.colorBackgroundFloating, android.R.attr.borderlessButtonStyle};

    public final ViewGroup parent;
    /** The bar; its first child is the content layout. */
    public final FrameLayout view;
    /** Duration in ms, or -1 short, 0 long, -2 until dismissed. */
    public int duration;
    /** Whether the action button is shown. */
    public boolean hasAction;
    /** The manager shows and dismisses the bar through this callback. */
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            showView();
        }

        @Override
        public void dismiss(int event) {
            hideView();
        }
    };

    /**
     * The contentViewCallback argument is ignored here.
     */
    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content,
            SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    /**
     * This adds the bar at once and reports it shown, while the library animates the bar in first
     * and only then calls onShown.
     */
    void showView() {
        if (view.getParent() == null) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    void hideView() {
        parent.removeView(view);
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }

    /** Asks the manager to dismiss this bar; event 1 is a click on the action. */
    public void dispatchDismiss(int event) {
        SnackbarManager.getInstance().dismiss(managerCallback, event);
    }
}
