/*
 * Gives callers the selector row's icon, title, loading indicator and arrow as fields, with the
 * outlined root itself exposed as borderLayout. Construction runs the id lookup once through
 * mapBindings, clears the root's tag and registers the binding on the root, then marks everything
 * dirty and asks for a rebind. bind() refuses a view whose tag is not the selector's layout tag.
 * Since no variable or observable is bound, a rebind simply zeroes the dirty flags, after which
 * hasPendingBindings reports false.
 */
package ir.jalratro.pdialogs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.jalratro.pdialogs.R;

/**
 * Binds the selector layout: an outlined row (the root) holding an icon, a title, a loading
 * indicator and an arrow.
 */
public class ViewSelectorBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView arrowImage;
    public final LinearLayout borderLayout;
    public final AppCompatImageView iconImage;
    public final AVLoadingIndicatorView loadingIndicator;
    public final TextView titleText;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iconImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.loadingIndicator, 3);
        sViewsWithIds.put(R.id.arrowImage, 4);
    }

    public ViewSelectorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrowImage = (AppCompatImageView) bindings[4];
        // Slot 0 is the root; unlike the other views it has no entry in sViewsWithIds, and its tag
        // is cleared once it is captured.
        this.borderLayout = (LinearLayout) bindings[0];
        this.borderLayout.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.loadingIndicator = (AVLoadingIndicatorView) bindings[3];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewSelectorBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_selector_0".equals(view.getTag())) {
            return new ViewSelectorBinding(bindingComponent, view);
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
        // Resets the flags to one bit so that a pending rebind is reported until executeBindings
        // zeroes them; requestRebind then schedules that pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
