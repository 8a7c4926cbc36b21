/*
 * Gives typed access to one item_reminder row: a text view and a SwitchCompat inside a
 * RelativeLayout root. The views are looked up once in the constructor. With no variables
 * declared, rebinding only clears the dirty flag, and callers set the text and switch state on the
 * views themselves.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.support.v7.widget.SwitchCompat;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ReminderItemBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;
    public final TextView reminderTv;
    public final SwitchCompat switchButton;

    static {
        // No included layouts.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminderTv, 1);
        sViewsWithIds.put(R.id.switchButton, 2);
    }

    public ReminderItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Array of 3: root at index 0, text at index 1, switch at index 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag was only needed to find the root during mapping.
        this.rootLayout.setTag(null);
        this.reminderTv = (TextView) bindings[1];
        this.switchButton = (SwitchCompat) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ReminderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the item_reminder root; any other view throws.
        if ("layout/item_reminder_0".equals(view.getTag())) {
            return new ReminderItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or invalidateAll until executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and schedules a rebind.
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
        // No field changes are handled.
        return false;
    }
}
