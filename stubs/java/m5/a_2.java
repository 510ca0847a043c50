/* Stand-in for the store library's update info. */
package m5;

import android.app.PendingIntent;

public class a_2 {
    public final String a;
    public final int b;
    /** Update availability: 1 none, 2 available, 3 in progress. */
    public final int c;
    /** Install status: 11 downloaded. */
    public final int d;
    private final PendingIntent updateFlow;

    public a_2(String packageName, int versionCode, int availability, int installStatus, PendingIntent updateFlow) {
        a = packageName;
        b = versionCode;
        c = availability;
        d = installStatus;
        this.updateFlow = updateFlow;
    }

    /** The update flow for the options, or null when such an update is not allowed. */
    public PendingIntent a(c_2 options) {
        return c == 2 ? updateFlow : null;
    }
}
