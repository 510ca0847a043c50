/* Stand-in for the mobile ads SDK's ad size. */
package m2;

public class g_2 {
    /** The fixed size used when the screen cannot be measured. */
    public static final g_2 k = new g_2(468, 60);

    public final int width;
    public final int height;
    /** Whether the size adapts to the screen. */
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
