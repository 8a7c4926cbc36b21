/*
 * Exposes the views of view_home, a LinearLayout root plus a RelativeLayout, two TextViews and a
 * RecyclerView, after one mapBindings pass in the constructor. No data is bound into them; the
 * binding only tracks in mDirtyFlags whether a rebind was requested, and executeBindings() clears
 * that flag without touching any view. bind() checks the root's layout tag before building an
 * instance.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ViewHomeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout fullRly;
    public final RecyclerView homeRv;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView showFullBtn;
    public final TextView titleTv;

    public ViewHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot numbers follow the static map, fullRly 1, titleTv 2, showFullBtn 3, homeRv 4, with
        // the root at 0, so the array needs 5 entries.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fullRly = (RelativeLayout) bindings[1];
        this.homeRv = (RecyclerView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // showFullBtn is typed TextView, so the view with that ID must be a TextView or a
        // subclass, or this cast throws ClassCastException.
        this.showFullBtn = (TextView) bindings[3];
        this.titleTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the base class for a rebind, which leads to executeBindings() running later rather
        // than inside this call.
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

    public static ViewHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_home_0".equals(view.getTag())) {
            return new ViewHomeBinding(bindingComponent, view);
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullRly, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.showFullBtn, 3);
        sViewsWithIds.put(R.id.homeRv, 4);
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
