/*
 * Listens for the review launch task's completion and ignores it, so completion has no effect.
 */
package com.calberen.kataucapanidulfitri.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewFlowCompleteListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
    }
}
