/*
 * Builds a binding for one comment row by walking the row once. The static id table tells
 * mapBindings which slot each view goes in, and the constructor casts the slots to typed fields.
 * The layout has no variables or observed fields. The dirty-flag methods therefore only clear or
 * set one bit, and setVariable and onFieldChange always answer false.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

/**
 * Comment row binding: the writer's name, the comment and the divider CommentAdapter hides under
 * the last row.
 */
public class CommentItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot: nameTv 1, commentTv 2, divider 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView commentTv;
    public final View divider;
    public final TextView nameTv;
    private final LinearLayout rootLayout;
    /**
     * -1 marks everything dirty until the first bind pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.nameTv, 1);
        sViewsWithIds.put(R.id.commentTv, 2);
        sViewsWithIds.put(R.id.divider, 3);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed fields; this layout has none.
        super(bindingComponent, root, 0);
        // Size 4 holds the root at slot 0 and the three views at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentTv = (TextView) bindings[2];
        this.divider = (View) bindings[3];
        this.nameTv = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once bind has checked it; setRootTag then records this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/item_comment_0 is accepted; any other tag, or none at all,
        // throws.
        if ("layout/item_comment_0".equals(view.getTag())) {
            return new CommentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound into the views, so a pass only marks the binding clean.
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
            // Sets the single flag bit, then schedules a pass through requestRebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is known, so every set is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
