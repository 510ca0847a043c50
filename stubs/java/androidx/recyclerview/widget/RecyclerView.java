/*
 * Stand-in for the support library's RecyclerView, with the members the app calls. It shows every
 * row of its adapter in a LinearLayout, bound at layout time, and binds them again whenever the
 * adapter reports a change.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out every row at once in a LinearLayout, where AndroidX's ViewGroup creates only the
 * visible rows and recycles their holders.
 */
public class RecyclerView extends LinearLayout {
    private Adapter adapter;
    private boolean stale;
    public boolean hasFixedSize;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() { refresh(); }
        @Override public void onItemRangeChanged(int positionStart) { refresh(); }
        @Override public void onItemRangeRemoved(int positionStart) { refresh(); }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    public void setAdapter(Adapter adapter) {
        // The old adapter keeps this observer, unlike AndroidX, which unregisters it when the
        // adapter is replaced.
        if (this.adapter != null) {
            this.adapter.onDetachedFromRecyclerView(this);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        adapter.onAttachedToRecyclerView(this);
        refresh();
    }

    private void refresh() {
        stale = true;
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void bindRows() {
        stale = false;
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (stale) {
            bindRows();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Holds the view of one row. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Hears of changes to an adapter's data. */
    public abstract static class AdapterDataObserver {
        public void onChanged() { }

        public void onItemRangeChanged(int positionStart) { }

        public void onItemRangeRemoved(int positionStart) { }
    }

    /** How the adapter's state is restored. */
    public static class StateRestorationPolicy {
    }

    /** Tells every registered observer of an adapter's changes. */
    public static class AdapterDataObservable {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public void registerObserver(AdapterDataObserver observer) {
            // A repeated observer is skipped here, where AndroidX throws IllegalStateException.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void notifyChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) observer.onChanged();
        }

        public void notifyItemRangeChanged(int positionStart) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) observer.onItemRangeChanged(positionStart);
        }

        public void notifyItemRangeRemoved(int positionStart) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) observer.onItemRangeRemoved(positionStart);
        }
    }

    /** Makes the rows of a list. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable observable = new AdapterDataObservable();
        public StateRestorationPolicy restorationPolicy;

        /**
         * Returns 0, and onCreateViewHolder throws, where AndroidX makes both abstract.
         */
        public int getItemCount() {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        /**
         * Rebinds every row, unlike AndroidX, which rebinds only the changed position.
         */
        public final void notifyItemChanged(int position) {
            observable.notifyItemRangeChanged(position);
        }

        public final void notifyItemRemoved(int position) {
            observable.notifyItemRangeRemoved(position);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) { }

        public void onBindViewHolder(VH holder, int position) { }

        public VH onCreateViewHolder(RecyclerView parent, int viewType) {
            throw new UnsupportedOperationException("no rows");
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) { }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) { }

        public void onViewDetachedFromWindow(VH holder) { }

        public void onViewRecycled(VH holder) { }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observable.registerObserver(observer);
        }

        public void setStateRestorationPolicy(StateRestorationPolicy policy) {
            restorationPolicy = policy;
        }
    }
}
