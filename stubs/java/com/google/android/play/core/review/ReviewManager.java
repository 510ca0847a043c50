/* Stand-in for the store library's review manager. */
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import v5.h_2;

public class ReviewManager {
    public final h_2 reviewService;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManager(h_2 service) {
        reviewService = service;
    }
}
