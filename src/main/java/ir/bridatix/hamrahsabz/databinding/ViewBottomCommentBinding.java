/*
 * Gives typed access to the comment panel of view_bottom_comment: a text entry, its confirm
 * button, a heading TextView and a RecyclerView, all looked up once by mapBindings in the
 * constructor. The layout binds no expressions, so the class only tracks whether a rebind is
 * pending through mDirtyFlags, guarded by the instance lock, and executeBindings() just clears it.
 * bind() refuses any view whose tag is not this layout's marker by throwing a RuntimeException.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;

public class ViewBottomCommentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomEditText commentEdt;
    public final RecyclerView commentRv;
    public final AppCompatButton confirmCommentBtn;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView yourCommentTv;

    public ViewBottomCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The -1 is replaced by 1 when invalidateAll() runs at the end of the constructor; both
        // values count as pending.
        this.mDirtyFlags = -1;
        // Five slots: the LinearLayout root at 0 plus commentEdt 1, confirmCommentBtn 2,
        // yourCommentTv 3 and commentRv 4, matching the map filled in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.commentEdt = (CustomEditText) bindings[1];
        this.commentRv = (RecyclerView) bindings[4];
        this.confirmCommentBtn = (AppCompatButton) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yourCommentTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ViewBottomCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_bottom_comment_0".equals(view.getTag())) {
            return new ViewBottomCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // Clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Each value is the slot mapBindings writes that view into; changing a number here means
        // changing the matching bindings index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentEdt, 1);
        sViewsWithIds.put(R.id.confirmCommentBtn, 2);
        sViewsWithIds.put(R.id.yourCommentTv, 3);
        sViewsWithIds.put(R.id.commentRv, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
