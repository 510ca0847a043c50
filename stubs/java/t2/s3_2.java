/* Stand-in for the mobile ads SDK's wrapper of the video options. */
package t2;

import m2.s_2;

public class s3_2 {
    public final s_2 a;

    public s3_2(s_2 videoOptions) {
        a = videoOptions;
    }
}
