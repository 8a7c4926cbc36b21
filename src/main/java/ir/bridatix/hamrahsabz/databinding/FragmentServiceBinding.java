/*
 * Binds an inflated fragment_service tree that contains an included view_bottom_category layout,
 * whose own binding becomes a field. The constructor maps the views, stores the nested binding and
 * registers it with setContainedBinding. invalidateAll, hasPendingBindings and executeBindings
 * each pass the call on to the nested binding after handling this one's flag, so the pair stays in
 * step: invalidating the parent also invalidates the child, and a pending child makes the parent
 * pending.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_service: the services list, the category filter button and the bottom sheet that
 * holds the included category layout.
 */
public class FragmentServiceBinding extends ViewDataBinding {

    /**
     * Sized 6 to match the slot count passed to mapBindings below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout bottomSheet;
    public final FloatingActionButton categoryFilterFab;
    public final ViewBottomCategoryBinding categoryLayout;
    private final CoordinatorLayout rootLayout;
    public final RecyclerView servicesRv;
    public final SwipeRefreshLayout swipeRefresh;
    private long mDirtyFlags = -1L;

    static {
        // The bottom sheet at slot 1 holds one include of view_bottom_category, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"view_bottom_category"}, new int[]{2}, new int[]{R.layout.view_bottom_category});
        sViewsWithIds.put(R.id.categoryFilterFab, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.servicesRv, 5);
    }

    public FragmentServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: root 0, bottom sheet 1, included binding 2, then the three id-mapped views at
        // 3 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottomSheet = (LinearLayout) bindings[1];
        // The bottom sheet has no id entry, so it is found by its binding tag, and the tag is
        // cleared once it is mapped.
        this.bottomSheet.setTag(null);
        this.categoryFilterFab = (FloatingActionButton) bindings[3];
        this.categoryLayout = (ViewBottomCategoryBinding) bindings[2];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.servicesRv = (RecyclerView) bindings[5];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        // Registers the nested binding as contained in this one, which it must be before the
        // rebinds below reach it.
        setContainedBinding(this.categoryLayout);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_service_0".equals(view.getTag())) {
            return new FragmentServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work right after this one's, so both are current after
        // a single rebind.
        executeBindingsOn(categoryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The nested binding's state counts as well, so a dirty category layout keeps the whole
        // binding pending.
        if (categoryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding before queueing the rebind, so the executeBindingsOn call
        // has work to run.
        categoryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
