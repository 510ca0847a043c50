/* Stand-in for the material library's bar callback: the manager shows and dismisses a bar through it. */
package com.google.android.material.snackbar;

public class BaseTransientBottomBar$c implements g_2.b_2 {
    private final Snackbar snackbar;

    public BaseTransientBottomBar$c(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void a() {
        snackbar.show();
    }

    @Override
    public void b(int event) {
        snackbar.hide();
    }
}
