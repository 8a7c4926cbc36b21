/*
 * Exposes the four input fields of an inflated fragment_support tree, whose root is a ScrollView.
 * The constructor maps the inputs into slots 1 to 4 and the root into slot 0, clears the root's
 * layout tag, links the binding to the root and schedules a rebind. Input values are read and
 * written only through the fields. The dirty flag tracks just whether the initial rebind has run.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_support: the name, phone, e-mail and message inputs of the support form.
 */
public class SupportFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomEditText emailInput;
    public final CustomEditText messageInput;
    public final CustomEditText nameInput;
    public final CustomEditText phoneInput;
    private final ScrollView rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slots follow the put order (name 1, phone 2, email 3, message 4), with slot 0 for the
        // root.
        sViewsWithIds.put(R.id.nameInput, 1);
        sViewsWithIds.put(R.id.phoneInput, 2);
        sViewsWithIds.put(R.id.emailInput, 3);
        sViewsWithIds.put(R.id.messageInput, 4);
    }

    public SupportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four id-mapped inputs.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each slot is cast to CustomEditText, so the view at that slot must be of that type.
        this.emailInput = (CustomEditText) bindings[3];
        this.messageInput = (CustomEditText) bindings[4];
        this.nameInput = (CustomEditText) bindings[1];
        this.phoneInput = (CustomEditText) bindings[2];
        this.rootLayout = (ScrollView) bindings[0];
        // The root is found by its layout tag, which is cleared once the root is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SupportFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as fragment_support; any other root throws.
        if ("layout/fragment_support_0".equals(view.getTag())) {
            return new SupportFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions feed the inputs, so this only marks the rebind done.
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
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
