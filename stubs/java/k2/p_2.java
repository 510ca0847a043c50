/* Stand-in for the request listener types the app was built against; they hand on to the real Volley's listeners. */
package k2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class p_2 {
    /** Hears the response of a request. */
    public interface b_2 extends Response.Listener<String> {
        void a(Object response);

        @Override
        default void onResponse(String response) {
            a(response);
        }
    }

    /** Hears the error of a request. */
    public interface a_2 extends Response.ErrorListener {
        void a(t_2 error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new t_2(error));
        }
    }
}
