/* Stand-in for the store library's request end listener: drops the answered request and lets the connection go. */
package w2;

import f4.d_2;
import f4.h_2;
import f4.i_2;

import w5.p_2;

public class m1_2 implements d_2 {
    private final p_2 connection;
    private final i_2 source;

    public m1_2(p_2 connection, int operation, i_2 source) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void c(h_2 task) {
        synchronized (connection.f) {
            connection.e.remove(source);
        }
        if (connection.k.decrementAndGet() <= 0) {
            connection.unbind();
        }
    }
}
