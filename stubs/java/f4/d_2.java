/* Stand-in for the store library's task completion listener. */
package f4;

public interface d_2<T> {
    void c(h_2<T> task);
}
