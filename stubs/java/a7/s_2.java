/* Stand-in for the image loader entry the app was built against; it hands on to the real Picasso. */
package a7;

import com.squareup.picasso.Picasso;

public final class s_2 {
    private final Picasso picasso;

    private s_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static s_2 d() {
        return new s_2(Picasso.get());
    }

    public ImageRequest e(String path) {
        return new ImageRequest(picasso.load(path));
    }
}
