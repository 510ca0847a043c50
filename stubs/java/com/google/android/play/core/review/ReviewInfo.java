/* Stand-in for the store library's review info. */
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent confirmation;
    private final boolean noOp;

    public ReviewInfo(PendingIntent confirmation, boolean noOp) {
        this.confirmation = confirmation;
        this.noOp = noOp;
    }

    public PendingIntent getPendingIntent() {
        return confirmation;
    }

    /** Whether there is nothing to show. */
    public boolean isNoOp() {
        return noOp;
    }
}
