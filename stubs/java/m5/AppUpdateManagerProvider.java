/* Stand-in for the store library's provider of the one update manager. */
package m5;

import android.content.Context;

public class AppUpdateManagerProvider {
    private final Context context;
    private b_2 manager;

    public AppUpdateManagerProvider(Context context) {
        this.context = context;
    }

    public synchronized Object a_7() {
        if (manager == null) {
            manager = new b_2(context);
        }
        return manager;
    }
}
