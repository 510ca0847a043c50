/* Stand-in for the request error type the app was built against; it wraps the real Volley's error. */
package k2;

import com.android.volley.VolleyError;

public class t_2 extends VolleyError {
    public t_2(VolleyError cause) {
        super(cause);
    }
}
