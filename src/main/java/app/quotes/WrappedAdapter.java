/*
 * Passes lifecycle, observer, state-restoration and item-id calls straight to a wrapped adapter,
 * leaving subclasses to supply the counting, typing, creating and binding. Its constructor
 * subscribes to the wrapped adapter so that full-set and single-item changes are raised again on
 * the wrapper.
 */
package app.quotes;

import androidx.recyclerview.widget.RecyclerView;

/**
 * WrappedAdapter - base for decorator adapters. Forwards calls to the wrapped
 * adapter and relays its data change notifications.
 */
public class WrappedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    public WrappedAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.delegate = adapter;
        // Only a full change and a single-position change are re-raised here, and the position is
        // passed on as the delegate reports it.
        delegate.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public final void onChanged() { WrappedAdapter.this.notifyDataSetChanged(); }
            @Override public final void onItemRangeChanged(int position) { WrappedAdapter.this.notifyItemChanged(position); }
        });
    }

    // ── Direct forwarding ────────────────────────────────────────────────────

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) { delegate.onAttachedToRecyclerView(recyclerView); }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) { delegate.onDetachedFromRecyclerView(recyclerView); }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) { return delegate.onFailedToRecycleView(holder); }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) { delegate.onViewAttachedToWindow(holder); }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) { delegate.onViewDetachedFromWindow(holder); }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) { delegate.onViewRecycled(holder); }

    /**
     * Observers registered on this adapter, including the RecyclerView's, are attached to the
     * delegate, so they receive the delegate's notifications directly.
     */
    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) { delegate.registerAdapterDataObserver(observer); }

    @Override
    public final void setStateRestorationPolicy(RecyclerView.StateRestorationPolicy policy) { delegate.setStateRestorationPolicy(policy); }

    /**
     * The position is passed on as given, not converted to a delegate data position.
     */
    @Override
    public final long getItemId(int position) { return delegate.getItemId(position); }
}
