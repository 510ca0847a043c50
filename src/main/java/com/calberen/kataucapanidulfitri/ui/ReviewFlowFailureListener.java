/*
 * Receives review launch failures and discards each exception without logging or reporting.
 */
package com.calberen.kataucapanidulfitri.ui;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReviewFlowFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
    }
}
