/*
 * Binds the dialog_general layout to a class named GeneralDialogBinding, giving the dialog code
 * its message text and two buttons. bind() checks for the dialog_general tag. The constructor
 * resolves the views, clears the root's layout tag and schedules a first rebind. No variables are
 * declared, so invalidateAll and executeBindings only set and clear the dirty flag and leave the
 * views to be filled through the fields.
 */
package ir.jalratro.pdialogs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.jalratro.pdialogs.R;

/**
 * Binds the message dialog layout: a message and two buttons.
 */
public class GeneralDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatButton firstButton;
    public final TextView messageText;
    private final LinearLayout rootLayout;
    public final AppCompatButton secondButton;
    private long mDirtyFlags = -1L;

    static {
        // The message takes slot 1; the views with ids firstBtn and secondBtn take slots 2 and 3
        // and are stored in firstButton and secondButton.
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.firstBtn, 2);
        sViewsWithIds.put(R.id.secondBtn, 3);
    }

    public GeneralDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the LinearLayout root at 0 and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.firstButton = (AppCompatButton) bindings[2];
        this.messageText = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is found by its layout tag, which is cleared once the root is mapped.
        this.rootLayout.setTag(null);
        this.secondButton = (AppCompatButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static GeneralDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag names dialog_general, not the class name, so only roots inflated from
        // that layout pass.
        if ("layout/dialog_general_0".equals(view.getTag())) {
            return new GeneralDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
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
        // No variables are declared, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
