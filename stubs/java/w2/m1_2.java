/* Stand-in for the store library's request end listener: drops the answered request and lets the connection go. */
package w2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import w5.p_2;

public class m1_2 implements OnCompleteListener {
    private final p_2 connection;
    private final TaskCompletionSource source;

    public m1_2(p_2 connection, int operation, TaskCompletionSource source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
        if (connection.k.decrementAndGet() <= 0) {
            connection.unbind();
        }
    }
}
