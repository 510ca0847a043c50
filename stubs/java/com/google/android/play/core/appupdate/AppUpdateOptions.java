/* Stand-in for the store library's update options. */
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {
    /** 1 for an immediate update. */
    public final int type;

    public AppUpdateOptions(int type) {
        this.type = type;
    }

    /**
     * The library's version takes the update type as an argument.
     */
    public static AppUpdateOptions defaultOptions() {
        return new AppUpdateOptions(1);
    }
}
