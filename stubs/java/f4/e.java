/* Stand-in for the store library's task failure listener. */
package f4;

public interface e {
    void c(Exception e);
}
