/* Stand-in for the consent library's updater: runs updates on the main thread. */
package z3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class l1_2 {
    public final Executor c = command -> new Handler(Looper.getMainLooper()).post(command);
    public boolean canRequestAds;
}
