/* Stand-in for the store library's install state listener. */
package u5;

public interface a_2 {
    void a(Object state);
}
