/* Stand-in for the mobile ads SDK's native ad loader setup: keeps the listeners and options set on it. */
package t2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.j00;

public class g0_2 {
    public j00 loadedListener;
    public iq options;
    public u3_2 adListener;

    public void w0(j00 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void V2(iq options) throws RemoteException {
        this.options = options;
    }

    public void T0(u3_2 listener) throws RemoteException {
        adListener = listener;
    }
}
