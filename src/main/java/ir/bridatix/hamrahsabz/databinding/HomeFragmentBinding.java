/*
 * Holds the views of an inflated fragment_home tree whose root is itself a SkeletonGroup, exposed
 * as skeletonLayout rather than kept private. The constructor maps the container and pager, clears
 * the root's layout tag, attaches this binding with setRootTag and queues a rebind. The dirty flag
 * cycle writes nothing to the views because the layout has no variables.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import io.brivenia.skeleton.SkeletonGroup;
import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_home: the slider pager and the container the home sections are added to, under
 * a skeleton.
 */
public class HomeFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout container;
    public final SkeletonGroup skeletonLayout;
    public final ViewPager viewPager;
    private long mDirtyFlags = -1L;

    static {
        // The container takes slot 1 and the pager slot 2, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the SkeletonGroup root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[1];
        this.skeletonLayout = (SkeletonGroup) bindings[0];
        // The root is found by its layout tag, which is cleared once the view is mapped.
        this.skeletonLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static HomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as fragment_home; any other tag ends in the exception.
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new HomeFragmentBinding(bindingComponent, view);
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
            // The flag is read under the same lock that invalidateAll and executeBindings use.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        // There are no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
