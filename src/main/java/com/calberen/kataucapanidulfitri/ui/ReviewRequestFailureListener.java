package com.calberen.kataucapanidulfitri.ui;

import f4.e;

/**
 * Empty on purpose, so a failed review-info request fails silently.
 */
public final class ReviewRequestFailureListener implements e {
    @Override
    public final void c(Exception e) {
    }
}
