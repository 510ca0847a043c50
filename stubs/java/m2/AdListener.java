/* Stand-in for the mobile ads SDK's ad listener. */
package m2;

public abstract class AdListener {
    public void onAdLoaded() { }

    public void onAdFailedToLoad(String error) { }
}
