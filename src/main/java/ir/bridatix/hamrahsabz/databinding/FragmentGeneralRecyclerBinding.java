/*
 * Wraps one inflated fragment_general_recycler view tree. The constructor looks up the child views
 * once and keeps them in final fields, and bind() accepts only a root whose tag names this layout.
 * The layout declares no variables, so the invalidateAll, requestRebind and executeBindings cycle
 * only sets and clears a dirty flag and never writes to the views.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_general_recycler: a pull-to-refresh list and the view shown when it is empty.
 */
public class FragmentGeneralRecyclerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View emptyView;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Starts at -1, with all bits set, so the binding reads as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.swipeRefresh, 3);
    }

    public FragmentGeneralRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three id-mapped views, which must match the indexes
        // cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (View) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentGeneralRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact string is accepted; a root from any other
        // layout, or an untagged one, reaches the exception.
        if ("layout/fragment_general_recycler_0".equals(view.getTag())) {
            return new FragmentGeneralRecyclerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions depend on the flag, so clearing it is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
