/* Stand-in for the consent library's update success listener. */
package y5;

public interface ConsentInfoUpdateSuccessListener {
    void a();
}
