/*
 * Holds typed references to the splash screen's icon and retry button and tracks a single
 * pending-rebind flag. With no variables or observables, executeBindings only clears that flag.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import ir.bridatix.hamrahsabz.Components.CustomButtonLoading;
import ir.bridatix.hamrahsabz.R;

public class ActivitySplashBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. The root in slot 0 is found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    public final AppCompatImageView iconImg;
    public final CustomButtonLoading tryAgainBtn;
    /**
     * -1L sets every bit, so the binding counts as pending until its first execution.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iconImg, 1);
        sViewsWithIds.put(R.id.tryAgainBtn, 2);
    }

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 slots are the root plus the two id-registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconImg = (AppCompatImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the view is captured.
        this.rootLayout.setTag(null);
        this.tryAgainBtn = (CustomButtonLoading) bindings[2];
        setRootTag(root);
        // Invalidating last ensures every field is set before a rebind is scheduled.
        invalidateAll();
    }

    public static ActivitySplashBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including null, throws.
        if ("layout/activity_splash_0".equals(view.getTag())) {
            return new ActivitySplashBinding(bindingComponent, view);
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
            // True from construction or from invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no local fields declared, bit 0 is the invalidate-all flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are defined, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }
}
