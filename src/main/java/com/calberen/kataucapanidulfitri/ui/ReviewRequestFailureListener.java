/*
 * Receives review-info request failures and discards each exception with no visible effect.
 */
package com.calberen.kataucapanidulfitri.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReviewRequestFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
    }
}
