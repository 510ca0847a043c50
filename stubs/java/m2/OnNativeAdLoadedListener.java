/* Stand-in for the mobile ads SDK's native ad listener: receives the view of a loaded native ad. */
package m2;

import android.view.View;

public interface OnNativeAdLoadedListener {
    void a(View adView);
}
