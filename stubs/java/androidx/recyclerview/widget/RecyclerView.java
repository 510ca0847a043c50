/*
 * Stand-in for the support library's RecyclerView, under the short member names the app was built
 * against. It shows every row of its adapter in a LinearLayout, bound at layout time, and binds
 * them again whenever the adapter reports a change.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private e adapter;
    private boolean stale;
    public boolean hasFixedSize;

    private final g_2 observer = new g_2() {
        @Override public void a() { refresh(); }
        @Override public void b(int position) { refresh(); }
        @Override public void c(int position) { refresh(); }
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

    public void setAdapter(e adapter) {
        if (this.adapter != null) {
            this.adapter.i(this);
        }
        this.adapter = adapter;
        adapter.n(observer);
        adapter.f(this);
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
        for (int position = 0; position < adapter.a(); position++) {
            a0_2 holder = adapter.h(this, adapter.c(position));
            adapter.g(holder, position);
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
    public static class a0_2 {
        public final View itemView;

        public a0_2(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Hears of changes to an adapter's data. */
    public abstract static class g_2 {
        public void a() { }

        public void b(int position) { }

        public void c(int position) { }
    }

    /** How the adapter's state is restored. */
    public static class u_2 {
    }

    /** Tells every registered observer of an adapter's changes. */
    public static class AdapterDataObservable {
        private final List<g_2> observers = new ArrayList<>();

        public void register(g_2 observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }

        public void a() {
            for (g_2 observer : new ArrayList<>(observers)) observer.a();
        }

        public void b(int position) {
            for (g_2 observer : new ArrayList<>(observers)) observer.b(position);
        }

        public void c(int position) {
            for (g_2 observer : new ArrayList<>(observers)) observer.c(position);
        }
    }

    /** Makes the rows of a list. */
    public abstract static class e<VH extends a0_2> {
        public final AdapterDataObservable a = new AdapterDataObservable();
        public u_2 restorationPolicy;

        public int a() {
            return 0;
        }

        public long b(int position) {
            return -1;
        }

        public int c(int position) {
            return 0;
        }

        public final void d() {
            a.a();
        }

        public final void e(int position) {
            a.b(position);
        }

        public void f(RecyclerView recyclerView) { }

        public void g(VH holder, int position) { }

        public VH h(RecyclerView parent, int viewType) {
            throw new UnsupportedOperationException("no rows");
        }

        public void i(RecyclerView recyclerView) { }

        public boolean j(VH holder) {
            return false;
        }

        public void k(VH holder) { }

        public void l(VH holder) { }

        public void m(VH holder) { }

        public void n(g_2 observer) {
            a.register(observer);
        }

        public void o(u_2 policy) {
            restorationPolicy = policy;
        }
    }
}
