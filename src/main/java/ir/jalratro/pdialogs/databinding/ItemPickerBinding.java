/*
 * Wraps an inflated item picker view tree in a binding that exposes its list and its two buttons
 * as fields. The constructor finds the views once, through the ids registered in the static block,
 * then clears the root's layout tag, attaches itself to the root and marks itself dirty. bind() is
 * the entry point, and it checks the root tag first. There are no variables or observed fields, so
 * a rebind only clears the dirty flag.
 */
package ir.jalratro.pdialogs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.jalratro.pdialogs.R;

/**
 * Binds the item picker layout: a list five rows tall and the choose and cancel buttons.
 */
public class ItemPickerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * is why the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatButton cancelButton;
    public final AppCompatButton chooseButton;
    public final RecyclerView recyclerView;
    private final LinearLayout rootLayout;
    /**
     * All bits are set, so hasPendingBindings is true from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.chooseItemBtn, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
    }

    public ItemPickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelButton = (AppCompatButton) bindings[3];
        this.chooseButton = (AppCompatButton) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemPickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws, and the message shows the tag that was found.
        if ("layout/view_item_picker_0".equals(view.getTag())) {
            return new ItemPickerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
