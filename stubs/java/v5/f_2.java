/* Stand-in for the store library's review request: the store answers with a review info. */
package v5;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import f4.i_2;

public class f_2 implements Runnable {
    private final h_2 service;
    private final i_2 result;

    public f_2(h_2 service, i_2 failure, i_2 result) {
        this.service = service;
        this.result = result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        h_2.c.a("requestInAppReview answered for (%s)", service.b);
        Intent review = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + service.b))
                .setPackage("com.android.vending");
        result.setResult(new a_2(PendingIntent.getActivity(service.context, 0, review, PendingIntent.FLAG_IMMUTABLE), false));
    }
}
