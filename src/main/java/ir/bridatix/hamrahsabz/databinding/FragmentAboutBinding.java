/*
 * Holds references to the about screen's logo and description text inside a scroll-view root. The
 * views are captured once in the constructor, and a dirty flag records whether a rebind is
 * pending. Nothing is bound to data.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class FragmentAboutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the two ids to slots 1 and 2. The root in slot 0 is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView descTv;
    public final AppCompatImageView logoImgv;
    private final ScrollView rootScroll;
    /**
     * Initialised to all bits set, so the binding is pending until first executed.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.logoImgv, 1);
        sViewsWithIds.put(R.id.descTv, 2);
    }

    public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 slots are the scroll root plus the two id-registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.descTv = (TextView) bindings[2];
        this.logoImgv = (AppCompatImageView) bindings[1];
        this.rootScroll = (ScrollView) bindings[0];
        // The root's tag is cleared after capture.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Placed after all assignments, so the requested rebind sees every field set.
        invalidateAll();
    }

    public static FragmentAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including null, throws.
        if ("layout/fragment_about_0".equals(view.getTag())) {
            return new FragmentAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so executing only clears the flag.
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
            // No local fields were declared, so bit 0 serves as the invalidate-all flag.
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
        // No observables are tracked, so no change triggers a rebind.
        return false;
    }
}
