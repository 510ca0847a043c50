/* Stand-in for the store library's ready-made tasks. */
package f4;

public class k_2 {
    public static <T> v_2<T> d(Exception exception) {
        i_2<T> source = new i_2<>();
        source.setException(exception);
        return source.a;
    }

    public static <T> v_2<T> e(T result) {
        i_2<T> source = new i_2<>();
        source.setResult(result);
        return source.a;
    }
}
