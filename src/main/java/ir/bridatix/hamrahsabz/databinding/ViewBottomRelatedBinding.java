/*
 * Binds view_bottom_related, whose root view is itself the RecyclerView exposed as relatedRv. With
 * no included layouts and no child IDs registered, mapBindings has only the root to place, and the
 * class keeps just the dirty flag that invalidateAll(), executeBindings() and hasPendingBindings()
 * share.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ViewBottomRelatedBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final RecyclerView relatedRv;

    public ViewBottomRelatedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // A one-slot array comes back and only slot 0, the root passed in, is read; with
        // sViewsWithIds null, no child view is looked up by ID.
        this.relatedRv = (RecyclerView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.relatedRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ViewBottomRelatedBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_bottom_related_0".equals(view.getTag())) {
            return new ViewBottomRelatedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // Clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Both maps stay null: there are no includes and no other IDed views to look up.
        sViewsWithIds = null;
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
