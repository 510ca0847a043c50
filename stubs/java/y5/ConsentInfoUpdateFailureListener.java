/* Stand-in for the consent library's update failure listener. */
package y5;

public interface ConsentInfoUpdateFailureListener {
    void a(String formError);
}
