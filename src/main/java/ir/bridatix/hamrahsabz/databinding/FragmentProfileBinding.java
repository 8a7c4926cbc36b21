/*
 * Holds the views of an inflated fragment_profile tree. The constructor fills the fields from
 * mapBindings and then schedules a first rebind. bind() checks the root's layout tag before
 * building one. The dirty flag is only set by invalidateAll and cleared by executeBindings,
 * because no variables or observed fields feed the views.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_profile: one list, used by the profile menu and by the reminders.
 */
public class FragmentProfileBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds a single entry: the list takes slot 1, and slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root FrameLayout at 0 and the RecyclerView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root is located by its layout tag rather than an id, and that tag is cleared once it
        // is mapped.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty and queues executeBindings, so a caller sees pending bindings
        // straight after construction.
        invalidateAll();
    }

    public static FragmentProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_profile_0".equals(view.getTag())) {
            return new FragmentProfileBinding(bindingComponent, view);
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
        // No variables are declared, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
