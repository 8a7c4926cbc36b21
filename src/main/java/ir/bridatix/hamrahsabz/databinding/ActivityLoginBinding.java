/*
 * Holds typed references to the login screen's logo, mobile-number field and login button. The
 * constructor finds these views once by walking the inflated tree. Nothing is bound to data, so
 * the only state is a dirty flag: it starts fully set, invalidateAll sets one bit and schedules a
 * rebind, and executeBindings clears it.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import ir.bridatix.hamrahsabz.Components.CustomButtonLoading;
import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0, the root, is not
     * listed because it is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomButtonLoading loginBtn;
    public final AppCompatImageView logoImgv;
    private final ScrollView rootScroll;
    public final CustomEditText mobileEdt;
    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logoImgv, 1);
        sViewsWithIds.put(R.id.mobileEdt, 2);
        sViewsWithIds.put(R.id.loginBtn, 3);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 covers the root at slot 0 plus the three ids registered above. A slot
        // holding a view of another type fails the casts below with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loginBtn = (CustomButtonLoading) bindings[3];
        this.logoImgv = (AppCompatImageView) bindings[1];
        this.rootScroll = (ScrollView) bindings[0];
        // The root is located by its tag, so the tag is cleared once the view is captured.
        this.rootScroll.setTag(null);
        this.mobileEdt = (CustomEditText) bindings[2];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests never sees an unset view.
        invalidateAll();
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted. Any other tag, including null,
        // throws.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending state.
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
            // Zero local fields were declared to super, so bit 0 serves as the invalidate-all
            // flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids exist here, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }
}
