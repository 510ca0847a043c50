/* Stand-in for the store library's task success listener. */
package f4;

public interface f_2 {
    void j(Object result);
}
