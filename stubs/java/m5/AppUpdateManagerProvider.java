/* Stand-in for the store library's provider of the one update manager. */
package m5;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.content.Context;

public class AppUpdateManagerProvider {
    private final Context context;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(Context context) {
        this.context = context;
    }

    public synchronized Object a_7() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
