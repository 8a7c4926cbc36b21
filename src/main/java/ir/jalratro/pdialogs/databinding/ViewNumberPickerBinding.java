/*
 * Holds direct references to the number picker's title, minus and plus image buttons and value
 * text, found once when the binding is built from an inflated root. The constructor fills them
 * from the slots mapBindings returns, using the id-to-slot table from the static block. It then
 * takes the root's layout tag off, ties the binding to the root and requests a first rebind. With
 * no variables and no observed fields, executeBindings only resets the dirty flags, so callers use
 * the fields to set text and listeners.
 */
package ir.jalratro.pdialogs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.jalratro.pdialogs.R;

/**
 * Binds the number picker layout: a title over a minus button, the value and a plus button.
 */
public class ViewNumberPickerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageButton minusImgBtn;
    public final TextView numberTv;
    public final AppCompatImageButton plusImgBtn;
    private final LinearLayout rootLayout;
    public final TextView titleTv;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.minusImgBtn, 2);
        sViewsWithIds.put(R.id.numberTv, 3);
        sViewsWithIds.put(R.id.plusImgBtn, 4);
    }

    public ViewNumberPickerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 and the four ids registered above at 1 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.minusImgBtn = (AppCompatImageButton) bindings[2];
        this.numberTv = (TextView) bindings[3];
        this.plusImgBtn = (AppCompatImageButton) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewNumberPickerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; otherwise a RuntimeException names the tag
        // it found.
        if ("layout/view_number_picker_0".equals(view.getTag())) {
            return new ViewNumberPickerBinding(bindingComponent, view);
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
        // Returns false for every id: the binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
