/*
 * Exposes the views of an inflated fragment_search tree for the search screen to drive directly.
 * The constructor resolves thirteen id-mapped views plus the root into public fields, and bind()
 * rejects any root not tagged as this layout. Because the layout has no variables, invalidateAll
 * only marks the binding dirty and queues a rebind, and executeBindings only clears that mark. The
 * views are changed only through the fields.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_search: the two result tabs (services and contents) with their counts, lists and empty views.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView contentCountTv;
    public final RecyclerView contentsRv;
    public final View noContentView;
    public final View noServiceView;
    public final LinearLayout resultLy;
    private final FrameLayout rootLayout;
    public final TextView serviceCountTv;
    public final RelativeLayout serviceListLy;
    public final RecyclerView servicesRv;
    public final ImageView serviceTabIv;
    public final LinearLayout serviceTabLy;
    public final RelativeLayout videoListLy;
    public final ImageView videoTabIv;
    public final LinearLayout videoTabLy;
    private long mDirtyFlags = -1L;

    static {
        // The slot numbers run 1 to 13 in the order the ids are put here; slot 0 is kept for the
        // root, which has no entry.
        sViewsWithIds.put(R.id.resultLy, 1);
        // The view with id videoLy lands in slot 2, which the constructor stores in videoTabLy;
        // likewise serviceLy in slot 5 becomes serviceTabLy.
        sViewsWithIds.put(R.id.videoLy, 2);
        sViewsWithIds.put(R.id.videoTabIv, 3);
        sViewsWithIds.put(R.id.contentCountTv, 4);
        sViewsWithIds.put(R.id.serviceLy, 5);
        sViewsWithIds.put(R.id.serviceTabIv, 6);
        sViewsWithIds.put(R.id.serviceCountTv, 7);
        sViewsWithIds.put(R.id.serviceListLy, 8);
        sViewsWithIds.put(R.id.servicesRv, 9);
        sViewsWithIds.put(R.id.noServiceView, 10);
        sViewsWithIds.put(R.id.videoListLy, 11);
        sViewsWithIds.put(R.id.contentsRv, 12);
        sViewsWithIds.put(R.id.noContentView, 13);
    }

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots, one for each id-mapped view plus the root, so the highest index used
        // below is 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // The fields are assigned in name order rather than slot order; each cast must match the
        // view type at that slot, or construction throws ClassCastException.
        this.contentCountTv = (TextView) bindings[4];
        this.contentsRv = (RecyclerView) bindings[12];
        this.noContentView = (View) bindings[13];
        this.noServiceView = (View) bindings[10];
        this.resultLy = (LinearLayout) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // The root is found by its layout tag, and clearing the tag keeps it from being taken for
        // a bound child later.
        this.rootLayout.setTag(null);
        this.serviceCountTv = (TextView) bindings[7];
        this.serviceListLy = (RelativeLayout) bindings[8];
        this.servicesRv = (RecyclerView) bindings[9];
        this.serviceTabIv = (ImageView) bindings[6];
        this.serviceTabLy = (LinearLayout) bindings[5];
        this.videoListLy = (RelativeLayout) bindings[11];
        this.videoTabIv = (ImageView) bindings[3];
        this.videoTabLy = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is exactly this layout's tag; anything else, including a
        // null tag, falls through to the exception.
        if ("layout/fragment_search_0".equals(view.getTag())) {
            return new FragmentSearchBinding(bindingComponent, view);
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
            // The check is made inside the lock so that it reads the flag consistently with
            // invalidateAll and executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
