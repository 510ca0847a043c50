/* Stand-in for the mobile ads SDK's initialisation listener. */
package t2;

public interface InitializationCompleteListener {
    void a();
}
