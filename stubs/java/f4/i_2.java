/* Stand-in for the store library's task completion source. */
package f4;

public class i_2<T> {
    public final v_2<T> a = new v_2<>();

    public void setResult(T result) {
        a.complete(result, null);
    }

    public void setException(Exception exception) {
        a.complete(null, exception);
    }
}
