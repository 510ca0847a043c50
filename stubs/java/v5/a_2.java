/* Stand-in for the store library's review info. */
package v5;

import android.app.PendingIntent;

public class a_2 {
    private final PendingIntent confirmation;
    private final boolean noOp;

    public a_2(PendingIntent confirmation, boolean noOp) {
        this.confirmation = confirmation;
        this.noOp = noOp;
    }

    public PendingIntent a() {
        return confirmation;
    }

    /** Whether there is nothing to show. */
    public boolean b() {
        return noOp;
    }
}
