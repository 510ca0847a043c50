package app.quotes;

import androidx.recyclerview.widget.RecyclerView;

/**
 * WrappedAdapter - base for decorator adapters. Forwards calls to the wrapped
 * adapter and relays its data change notifications.
 */
public class WrappedAdapter extends RecyclerView.e<RecyclerView.a0_2> {
    /**
     * Receives every forwarded call. It must not be null, because the constructor registers on it.
     */
    public final RecyclerView.e<RecyclerView.a0_2> delegate;

    public WrappedAdapter(RecyclerView.e<RecyclerView.a0_2> adapter) {
        this.delegate = adapter;
        // Registered once for the wrapper's lifetime. The delegate's notifications are relayed to
        // this adapter, with positions passed through unchanged.
        delegate.n(new RecyclerView.g_2() {
            @Override public final void a()              { WrappedAdapter.this.d(); }
            @Override public final void b(int position)  { WrappedAdapter.this.e(position); }
        });
    }

    // ── Direct forwarding ────────────────────────────────────────────────────

    @Override
    public final void f(RecyclerView v)  { delegate.f(v); }

    @Override
    public final void i(RecyclerView v) { delegate.i(v); }

    /**
     * Holder callbacks are forwarded for every holder, including ad holders, without checking the
     * holder type.
     */
    @Override
    public final boolean j(RecyclerView.a0_2 h) { return delegate.j(h); }

    @Override
    public final void k(RecyclerView.a0_2 h)  { delegate.k(h); }

    @Override
    public final void l(RecyclerView.a0_2 h) { delegate.l(h); }

    @Override
    public final void m(RecyclerView.a0_2 h)          { delegate.m(h); }

    @Override
    public final void n(RecyclerView.g_2 o) { delegate.n(o); }

    @Override
    public final void o(RecyclerView.u_2 o) { delegate.o(o); }

    @Override
    public final long b(int i) { return delegate.b(i); }
}
