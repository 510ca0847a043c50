/* Stand-in for the mobile ads SDK's wrapper of the video options. */
package t2;

import com.google.android.gms.ads.VideoOptions;

public class s3_2 {
    public final VideoOptions a;

    public s3_2(VideoOptions videoOptions) {
        a = videoOptions;
    }
}
