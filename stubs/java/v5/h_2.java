/* Stand-in for the store library's review service: connects only when the store app is installed. */
package v5;

import android.content.Context;
import android.content.pm.PackageManager;

import w5.g_2;
import w5.p_2;

public class h_2 {
    public static final g_2 c = new g_2("ReviewService");

    /** The connection to the store, or null when the store app is missing. */
    public final p_2 a;
    public final String b;
    final Context context;

    public h_2(Context context) {
        this.context = context;
        b = context.getPackageName();
        a = storeInstalled(context) ? new p_2(c) : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
