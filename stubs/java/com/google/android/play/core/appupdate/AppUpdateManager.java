/*
 * Stand-in for the store library's update manager. The store app is not on this machine: it
 * answers "no update"; only a test's own call sets another availability or install status.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static int updateAvailability = 1;
    private static int installStatus = 0;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    /** What the store reports next; for tests. */
    public static void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    /** Reports a new install status to the registered listeners; for tests. */
    public void setInstallStatus(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Unlike the library, this asks no store: the info always carries version code 0, the static
     * availability and install status, and a flow that opens the store page.
     */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        Intent storePage = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName())).setPackage("com.android.vending");
        PendingIntent updateFlow = PendingIntent.getActivity(context, 0, storePage, PendingIntent.FLAG_IMMUTABLE);
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        source.setResult(new AppUpdateInfo(context.getPackageName(), 0, updateAvailability, installStatus, updateFlow));
        return source.getTask();
    }

    /** Starts the update flow for result with request code 17326. */
    public void startUpdateFlowForResult(AppUpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(info.getUpdateFlow(AppUpdateOptions.defaultOptions()).getIntentSender(), 17326, null, 0, 0, 0);
    }

    /** Completes a downloaded update: the app starts again. */
    public void completeUpdate() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(launch);
    }
}
