/*
 * Holds typed references to the views of view_bottom_category, a root LinearLayout plus four
 * LinearLayout sections and one TextView, found in a single mapBindings pass when the binding is
 * built. Nothing is bound from data: setVariable and onFieldChange always return false, and
 * executeBindings() does nothing but reset mDirtyFlags. Callers get an instance through bind(),
 * which accepts only a view carrying this layout's tag, or through the constructor with an
 * inflated root.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ViewBottomCategoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView CTextViewSans;
    public final LinearLayout beautyLy;
    public final LinearLayout healthLy;
    private long mDirtyFlags;
    public final LinearLayout nutritionLy;
    private final LinearLayout rootLayout;
    public final LinearLayout trickLy;

    public ViewBottomCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 6 slots: the root at 0 and the five IDs registered in the static block at 1 to 5, so
        // bindings[4] is the TextView with ID CTextViewSans.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.CTextViewSans = (TextView) bindings[4];
        this.beautyLy = (LinearLayout) bindings[1];
        this.healthLy = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag held the layout marker that bind() checks; it is cleared once the
        // views are mapped.
        this.rootLayout.setTag(null);
        this.nutritionLy = (LinearLayout) bindings[3];
        this.trickLy = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() keeps returning true until executeBindings()
            // resets it.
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

    public static ViewBottomCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_bottom_category_0".equals(view.getTag())) {
            return new ViewBottomCategoryBinding(bindingComponent, view);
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
        // Class initialization runs this before any constructor, so the ID map is complete when
        // mapBindings reads it even though the block sits below the methods.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beautyLy, 1);
        sViewsWithIds.put(R.id.healthLy, 2);
        sViewsWithIds.put(R.id.nutritionLy, 3);
        sViewsWithIds.put(R.id.CTextViewSans, 4);
        sViewsWithIds.put(R.id.trickLy, 5);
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
