/*
 * Holds the views of an inflated fragment_inbox tree: the message list, the empty-state view and
 * the skeleton group. The constructor fills the public fields from the mapped array and schedules
 * an initial rebind. bind() refuses any root not tagged as this layout. Since nothing is bound by
 * expression, the dirty-flag methods only track whether that rebind has run.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import io.brivenia.skeleton.SkeletonGroup;
import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_inbox: the message list inside its skeleton, and the view shown when there are no messages.
 */
public class InboxBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View emptyView;
    public final RecyclerView inboxRecycler;
    private final RelativeLayout rootLayout;
    public final SkeletonGroup skeletonGroup;
    private long mDirtyFlags = -1L;

    static {
        // The slots follow the order of these puts: the list takes 1, the empty view 2 and the
        // skeleton 3.
        sViewsWithIds.put(R.id.inboxRecycler, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
        sViewsWithIds.put(R.id.skeletonGroup, 3);
    }

    public InboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the RelativeLayout root at 0 and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (View) bindings[2];
        this.inboxRecycler = (RecyclerView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is located by its layout tag, and that tag is cleared once the view is mapped.
        this.rootLayout.setTag(null);
        this.skeletonGroup = (SkeletonGroup) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static InboxBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as fragment_inbox passes; others, including untagged views, throw.
        if ("layout/fragment_inbox_0".equals(view.getTag())) {
            return new InboxBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind because no expressions are bound.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
