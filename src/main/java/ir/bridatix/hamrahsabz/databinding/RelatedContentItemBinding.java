/*
 * Gives typed access to one item_related_content row: an image area, image, title holder with
 * title and subtitle, a type badge layout and text, and a separator. The views are found once in
 * the constructor. ContentAdapter resizes contentImgv and contentRly, fills the texts and badge,
 * and toggles the separator. The binding has no variables, so its rebinding only clears a dirty
 * flag.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class RelatedContentItemBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView contentImgv;
    public final RelativeLayout contentRly;
    public final LinearLayout contentTypeLy;
    public final TextView contentTypeTv;
    private final RelativeLayout rootLayout;
    public final TextView subTitleTv;
    private long dirtyFlags;
    public final View separator;
    public final RelativeLayout titleHolderLy;
    public final TextView titleTv;

    static {
        // This layout has no includes.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentRly, 1);
        sViewsWithIds.put(R.id.contentImgv, 2);
        sViewsWithIds.put(R.id.titleHolderLy, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.subTitleTv, 5);
        sViewsWithIds.put(R.id.contentTypeLy, 6);
        sViewsWithIds.put(R.id.contentTypeTv, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    public RelatedContentItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Array of 9: the root RelativeLayout at index 0 and the eight id-mapped views at indexes
        // 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, sViewsWithIds);
        this.contentImgv = (AppCompatImageView) bindings[2];
        this.contentRly = (RelativeLayout) bindings[1];
        this.contentTypeLy = (LinearLayout) bindings[6];
        this.contentTypeTv = (TextView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is only needed while mapping.
        this.rootLayout.setTag(null);
        this.separator = (View) bindings[8];
        this.subTitleTv = (TextView) bindings[5];
        this.titleHolderLy = (RelativeLayout) bindings[3];
        this.titleTv = (TextView) bindings[4];
        // Lets the binding be looked up from its root view.
        setRootTag(root);
        invalidateAll();
    }

    public static RelatedContentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as item_related_content is accepted; any other view throws with the
        // tag that was found.
        if ("layout/item_related_content_0".equals(view.getTag())) {
            return new RelatedContentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, since no expressions are bound.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings clears the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and asks for a rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }
}
