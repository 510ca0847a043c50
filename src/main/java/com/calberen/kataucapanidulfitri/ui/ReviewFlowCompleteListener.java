package com.calberen.kataucapanidulfitri.ui;

import f4.d_2;
import f4.h_2;

/**
 * Runs when the review flow ends. Its outcome is ignored.
 */
public final class ReviewFlowCompleteListener implements d_2<Void> {
    @Override
    public final void c(h_2<Void> task) {
    }
}
