/*
 * Gives typed access to the views of one inbox row in the item_inbox layout: title, body, time,
 * image and a color strip, all inside a CardView root. The views are found once in the
 * constructor. The binding declares no variables, so rebinding only clears the dirty flag, and
 * callers set the views' contents directly.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class InboxItemBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final TextView bodyTv;
    public final View colorCode;
    public final AppCompatImageView inboxImgv;
    private final CardView rootCard;
    private long dirtyFlags;
    public final TextView timeTv;
    public final TextView titleTv;

    static {
        // This layout has no includes.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.bodyTv, 2);
        sViewsWithIds.put(R.id.timeTv, 3);
        sViewsWithIds.put(R.id.inboxImgv, 4);
        sViewsWithIds.put(R.id.colorCode, 5);
    }

    public InboxItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Array of 6: the root card at index 0 and the five id-mapped views at indexes 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds);
        this.bodyTv = (TextView) bindings[2];
        this.colorCode = (View) bindings[5];
        this.inboxImgv = (AppCompatImageView) bindings[4];
        this.rootCard = (CardView) bindings[0];
        // The tag was only needed to find the root during mapping.
        this.rootCard.setTag(null);
        this.timeTv = (TextView) bindings[3];
        this.titleTv = (TextView) bindings[1];
        setRootTag(root);
        // Marks the new binding pending and requests its first rebind.
        invalidateAll();
    }

    public static InboxItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as the item_inbox root throws.
        if ("layout/item_inbox_0".equals(view.getTag())) {
            return new InboxItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so only the flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
