/* Stand-in for the store library's bind task: connects, then runs the request. */
package w5;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2 implements Runnable {
    private final p_2 connection;
    private final Runnable request;

    public j_2(p_2 connection, TaskCompletionSource source, Runnable request) {
        this.connection = connection;
        this.request = request;
    }

    @Override
    public void run() {
        connection.bind();
        request.run();
    }
}
