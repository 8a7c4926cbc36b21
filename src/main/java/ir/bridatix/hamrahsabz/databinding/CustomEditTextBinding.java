/*
 * Holds references to a labelled text-input layout: an edit text and a text view inside a linear
 * root. The constructor captures the views once. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the binding's only state.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class CustomEditTextBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 and 2. The root in slot 0 is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatEditText editText;
    private final LinearLayout rootLayout;
    public final TextView textView;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first execution.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    public CustomEditTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 slots are the root plus the two id-registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.editText = (AppCompatEditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after capture.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[2];
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    public static CustomEditTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws instead of binding.
        if ("layout/custom_edit_text_0".equals(view.getTag())) {
            return new CustomEditTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing only clears the pending state.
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
        synchronized(this) {
            // Zero local fields were declared, so bit 0 marks invalidate-all.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }
}
