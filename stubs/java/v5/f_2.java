/* Stand-in for the store library's review request: the store answers with a review info. */
package v5;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

public class f_2 implements Runnable {
    private final h_2 service;
    private final TaskCompletionSource result;

    /**
     * The failure source is ignored, so this stub never fails the request.
     */
    public f_2(h_2 service, TaskCompletionSource failure, TaskCompletionSource result) {
        this.service = service;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        h_2.c.a("requestInAppReview answered for (%s)", service.b);
        Intent review = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b))
                .setPackage("com.android.vending");
        result.setResult(new ReviewInfo(PendingIntent.getActivity(service.context, 0, review, PendingIntent.FLAG_IMMUTABLE), false));
    }
}
