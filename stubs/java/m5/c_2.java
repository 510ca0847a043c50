/* Stand-in for the store library's update options. */
package m5;

public class c_2 {
    /** 1 for an immediate update. */
    public final int type;

    public c_2(int type) {
        this.type = type;
    }

    public static c_2 c() {
        return new c_2(1);
    }
}
