/*
 * Holds direct references to the four content views of the home-part item layout, resolved once
 * from the inflated view tree. The constructor asks the data-binding runtime to map the tree into
 * five slots, with the tagged root card in slot 0 and the views listed in viewsWithIds in slots 1
 * to 4, then marks the binding dirty. The layout declares no variables, so executeBindings only
 * clears the dirty flags.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ItemHomePartBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; for example contentDescTv
     * goes to slot 3, which the constructor stores as descriptionTv.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.contentImgv, 1);
        viewsWithIds.put(R.id.contentTitleTv, 2);
        viewsWithIds.put(R.id.contentDescTv, 3);
        viewsWithIds.put(R.id.contentTypeTv, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until executeBindings
     * clears the flags.
     */
    private long dirtyFlags = -1L;
    // views
    public final TextView descriptionTv;
    public final AppCompatImageView contentImage;
    public final TextView titleTv;
    public final TextView typeTv;
    private final CardView cardView;

    public ItemHomePartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.descriptionTv = (TextView) bindings[3];
        this.contentImage = (AppCompatImageView) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.typeTv = (TextView) bindings[4];
        this.cardView = (CardView) bindings[0];
        // Clears the layout tag that bind checks, then setRootTag stores this binding on the root
        // so the runtime can find it from the view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemHomePartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the layout's generated tag is accepted; any other view, including
        // one with no tag, throws.
        if (!"layout/item_home_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePartBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; no values are bound from them.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit, so hasPendingBindings returns true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
