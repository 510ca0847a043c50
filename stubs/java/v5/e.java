/* Stand-in for the store library's review manager. */
package v5;

import android.os.Handler;
import android.os.Looper;

public class e {
    public final h_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public e(h_2 service) {
        a = service;
    }
}
