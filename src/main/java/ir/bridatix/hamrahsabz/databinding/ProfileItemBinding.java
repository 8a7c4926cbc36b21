/*
 * Gives typed access to one item_profile row: an icon and a title inside a RelativeLayout root.
 * The views are found once when the binding is created. With no variables declared, rebinding only
 * clears the dirty flag, and callers set the icon and text directly.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.support.v7.widget.AppCompatImageView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ProfileItemBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView iconImgv;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;
    public final TextView titleTv;

    static {
        // No included layouts.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImgv, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Array of 3: root at index 0, icon at index 1, title at index 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds);
        this.iconImgv = (AppCompatImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared once mapping has found the root.
        this.rootLayout.setTag(null);
        this.titleTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ProfileItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the item_profile root and throws for any other view.
        if ("layout/item_profile_0".equals(view.getTag())) {
            return new ProfileItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate beyond clearing the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while the flag is nonzero, which holds from construction or invalidateAll
            // until executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, then schedules a rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }
}
