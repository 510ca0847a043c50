/* Stand-in for the store library's review error: the store app is missing. */
package s5;

public class a_2 extends Exception {
    public a_2() {
        super("Play Store app is either not installed or not the official version");
    }
}
