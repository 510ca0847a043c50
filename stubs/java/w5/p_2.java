/* Stand-in for the store library's connection to the store app's service. */
package w5;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class p_2 {
    public final g_2 b;
    /** Requests waiting for an answer. */
    public final List<TaskCompletionSource> e = new ArrayList<>();
    public final Object f = new Object();
    /** Callers of the connection. */
    public final AtomicInteger k = new AtomicInteger();
    public boolean bound;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public p_2(g_2 logger) {
        b = logger;
    }

    public Handler a() {
        return handler;
    }

    /**
     * Only sets the flag at once and binds nothing; the library binds to the store app's service,
     * which finishes later or can fail.
     */
    public void bind() {
        if (!bound) {
            bound = true;
            b.a("Connected to the service.");
        }
    }

    public void unbind() {
        bound = false;
        b.a("Unbinding from the service.");
    }
}
