/* Stand-in for the store library's holder of the update component. */
package m5;

public class d_2 {
    public static q_2 p;
}
