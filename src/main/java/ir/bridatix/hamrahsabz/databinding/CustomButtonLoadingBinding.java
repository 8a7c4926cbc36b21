/*
 * Holds references to a button layout: an icon, a label and a loading indicator inside a row,
 * under a frame root exposed through the public root field. Nothing is bound to data. The class
 * only captures these views in the constructor and tracks one pending-rebind flag that
 * invalidateAll sets and executeBindings clears.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hamrahsabz.R;

public class CustomButtonLoadingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 4. Slot 0 is the frame root, located by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView buttonIconImgv;
    public final AVLoadingIndicatorView buttonLoading;
    public final LinearLayout buttonLy;
    public final TextView buttonTv;
    public final FrameLayout root;
    /**
     * -1L means every bit is set, so the binding is pending until it first executes.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.buttonLy, 1);
        sViewsWithIds.put(R.id.buttonIconImgv, 2);
        sViewsWithIds.put(R.id.buttonTv, 3);
        sViewsWithIds.put(R.id.buttonLoading, 4);
    }

    public CustomButtonLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 slots are the root plus four id-registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        // Once the root is captured into the field, its tag is cleared.
        this.root.setTag(null);
        this.buttonIconImgv = (AppCompatImageView) bindings[2];
        this.buttonLoading = (AVLoadingIndicatorView) bindings[4];
        this.buttonLy = (LinearLayout) bindings[1];
        this.buttonTv = (TextView) bindings[3];
        // Inside the constructor, the parameter named root shadows the field of the same name, so
        // setRootTag receives the View argument.
        setRootTag(root);
        invalidateAll();
    }

    public static CustomButtonLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with exactly this tag is accepted. Any other tag, including null, raises a
        // RuntimeException.
        if ("layout/custom_button_loading_0".equals(view.getTag())) {
            return new CustomButtonLoadingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With zero local fields declared to super, bit 0 is the invalidate-all flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are defined, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever leads to a rebind.
        return false;
    }
}
