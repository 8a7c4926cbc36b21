/*
 * Gives typed access to one item_service row: a CardView root holding a SkeletonGroup, which wraps
 * a SkeletonView, the service image, title, description and content-type label. The views are
 * found once in the constructor. ServiceAdapter sets the image height, fills the texts and label,
 * and starts or stops skeletonGroup depending on its loading state. The binding declares no
 * variables, so rebinding only clears the dirty flag.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;
import io.brivenia.skeleton.SkeletonView;

import ir.bridatix.hamrahsabz.R;

public class ServiceItemBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final TextView contentTypeTv;
    public final TextView descTv;
    private final CardView rootCard;
    public final AppCompatImageView serviceImgv;
    public final SkeletonView serviceView;
    private long dirtyFlags;
    public final SkeletonGroup skeletonGroup;
    public final TextView titleTv;

    static {
        // This layout has no includes.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skeletonGroup, 1);
        sViewsWithIds.put(R.id.serviceSV, 2);
        sViewsWithIds.put(R.id.serviceImgv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.descTv, 5);
        sViewsWithIds.put(R.id.contentTypeTv, 6);
    }

    public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Array of 7: the card root at index 0, the skeleton group at index 1, and the views
        // inside it at indexes 2 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds);
        this.contentTypeTv = (TextView) bindings[6];
        this.descTv = (TextView) bindings[5];
        this.rootCard = (CardView) bindings[0];
        // The tag is cleared once mapping has found the root.
        this.rootCard.setTag(null);
        this.serviceImgv = (AppCompatImageView) bindings[3];
        this.serviceView = (SkeletonView) bindings[2];
        this.skeletonGroup = (SkeletonGroup) bindings[1];
        this.titleTv = (TextView) bindings[4];
        // Lets the binding be found from its root view.
        setRootTag(root);
        invalidateAll();
    }

    public static ServiceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as the item_service root throws.
        if ("layout/item_service_0".equals(view.getTag())) {
            return new ServiceItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so only the flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work until executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and schedules a rebind.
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
        // Field changes never trigger a rebind.
        return false;
    }
}
