package com.calberen.kataucapanidulfitri.ui;

import f4.e;

/**
 * Errors raised while launching the review flow are dropped here.
 */
public final class ReviewFlowFailureListener implements e {
    @Override
    public final void c(Exception e) {
    }
}
