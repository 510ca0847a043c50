/* Stand-in for the store library's update info. */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public final String packageName;
    public final int availableVersionCode;
    /** Update availability: 1 none, 2 available, 3 in progress. */
    public final int updateAvailability;
    /** Install status: 11 downloaded. */
    public final int installStatus;
    private final PendingIntent updateFlow;

    public AppUpdateInfo(String packageName, int versionCode, int availability, int installStatus, PendingIntent updateFlow) {
        this.packageName = packageName;
        availableVersionCode = versionCode;
        updateAvailability = availability;
        this.installStatus = installStatus;
        this.updateFlow = updateFlow;
    }

    /** The update flow for the options, or null when such an update is not allowed. */
    public PendingIntent getUpdateFlow(AppUpdateOptions options) {
        return updateAvailability == 2 ? updateFlow : null;
    }
}
