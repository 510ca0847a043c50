/* Stand-in for the store library's task; listeners run once it completes. */
package f4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class v_2<T> extends h_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    @Override
    public synchronized T h() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public v_2<T> l(d_2<T> listener) {
        return whenComplete(j_2.a, () -> listener.c(this));
    }

    @Override
    public v_2<T> c(Executor executor, e listener) {
        return whenComplete(executor, () -> {
            if (exception != null) {
                listener.c(exception);
            }
        });
    }

    @Override
    public v_2<T> m(f_2 listener) {
        return whenComplete(j_2.a, () -> {
            if (exception == null) {
                listener.j(result);
            }
        });
    }

    void complete(T result, Exception exception) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private v_2<T> whenComplete(Executor executor, Runnable listener) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(listener));
                return this;
            }
        }
        executor.execute(listener);
        return this;
    }
}
