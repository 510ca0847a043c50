/* Stand-in for the store library's task: a result that arrives later. */
package f4;

import java.util.concurrent.Executor;

public abstract class h_2<T> {
    /** Whether the task completed with a result. */
    public abstract boolean k();

    public abstract T h();

    public abstract h_2<T> l(d_2<T> listener);

    public abstract h_2<T> c(Executor executor, e listener);

    public abstract h_2<T> m(f_2 listener);
}
