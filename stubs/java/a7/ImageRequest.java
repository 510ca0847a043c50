/* Stand-in for one image request of the loader the app was built against; it hands on to Picasso's RequestCreator. */
package a7;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public final class ImageRequest {
    private final RequestCreator creator;

    ImageRequest(RequestCreator creator) {
        this.creator = creator;
    }

    public void a(ImageView target) {
        creator.into(target);
    }
}
