/*
 * Holds the views of one inflated item_content row, whose root is a CardView, so an adapter can
 * fill each row through the public fields. The constructor maps eight id-mapped views plus the
 * root into a nine-slot array, casts each one to its field type and queues a first rebind. bind()
 * accepts only roots tagged as this layout. The layout has no variables, so the rebind cycle only
 * sets and clears the dirty flag.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;
import ir.bridatix.hamrahsabz.R;

/**
 * Binds item_content: one content row (thumbnail, type badge, service and content names, and a
 * delete button that only the bookmarks list shows) under a skeleton.
 */
public class ItemContentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton deleteButton;
    public final RelativeLayout preview;
    private final CardView rootCard;
    public final TextView serviceNameText;
    public final SkeletonGroup skeletonView;
    public final ImageView thumbnail;
    public final LinearLayout typeBackground;
    public final TextView typeLabel;
    public final TextView videoNameText;
    private long mDirtyFlags = -1L;

    static {
        // The view with id deleteImgBtn goes to slot 1, which the constructor stores in
        // deleteButton.
        sViewsWithIds.put(R.id.deleteImgBtn, 1);
        // The slots run 1 to 8 in the order of these puts, leaving 0 for the CardView root.
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.serviceNameText, 3);
        sViewsWithIds.put(R.id.skeletonView, 4);
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.typeBackground, 6);
        sViewsWithIds.put(R.id.typeLabel, 7);
        sViewsWithIds.put(R.id.videoNameText, 8);
    }

    public ItemContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots; each index cast below must match the view type at that slot, or construction
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.deleteButton = (ImageButton) bindings[1];
        this.preview = (RelativeLayout) bindings[2];
        this.rootCard = (CardView) bindings[0];
        // The root card is found by its layout tag, and the tag is cleared once the card is
        // mapped.
        this.rootCard.setTag(null);
        this.serviceNameText = (TextView) bindings[3];
        this.skeletonView = (SkeletonGroup) bindings[4];
        this.thumbnail = (ImageView) bindings[5];
        this.typeBackground = (LinearLayout) bindings[6];
        this.typeLabel = (TextView) bindings[7];
        this.videoNameText = (TextView) bindings[8];
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    public static ItemContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as item_content is accepted; a recycled view from another layout
        // would reach the exception.
        if ("layout/item_content_0".equals(view.getTag())) {
            return new ItemContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound by expression, this only clears the flag.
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
