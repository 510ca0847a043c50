/* Stand-in for the store library's update component. */
package m5;

import com.google.android.gms.internal.ads.bm0;

public class q_2 {
    public final AppUpdateManagerProvider a;

    public q_2(bm0 contextModule) {
        a = new AppUpdateManagerProvider(contextModule.a);
    }
}
