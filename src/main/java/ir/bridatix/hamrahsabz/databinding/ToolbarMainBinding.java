package ir.bridatix.hamrahsabz.databinding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hamrahsabz.R;

/**
 * Binding for toolbar_main. It owns an included ViewSearchBinding, so invalidating, checking for
 * pending bindings and executeBindings() all reach into viewSearch as well.
 */
public class ToolbarMainBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageButton backImgBtn;
    public final AppCompatImageButton confirmImgBtn;
    public final AVLoadingIndicatorView mainLoading;
    private long mDirtyFlags;
    private final RelativeLayout rootRelativeLayout;
    public final TextView titleTv;
    public final Toolbar toolbar;
    public final ViewSearchBinding viewSearch;

    static {
        // The 7 matches the slot count passed in the constructor. In the include entry, the 2 must
        // equal the slot cast to ViewSearchBinding, and the 1 equals the slot read as
        // rootRelativeLayout.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"view_search"}, new int[]{2}, new int[]{R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        // Mapped slots start at 3. Slots 0 to 2 are read in the constructor without an id entry
        // here.
        sViewsWithIds.put(R.id.backImgBtn, 3);
        sViewsWithIds.put(R.id.mainLoading, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.confirmImgBtn, 6);
    }

    public ToolbarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // -1 is nonzero, so hasPendingBindings() reports true from here until executeBindings() clears the flags.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.backImgBtn = (AppCompatImageButton) bindings[3];
        this.confirmImgBtn = (AppCompatImageButton) bindings[6];
        this.mainLoading = (AVLoadingIndicatorView) bindings[4];
        this.rootRelativeLayout = (RelativeLayout) bindings[1];
        this.rootRelativeLayout.setTag(null);
        this.viewSearch = (ViewSearchBinding) bindings[2];
        setContainedBinding(this.viewSearch);
        this.titleTv = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags and runs the included search view's bindings
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The lock is released before viewSearch is used, so this monitor is never held while the
        // included binding runs.
        executeBindingsOn(this.viewSearch);
    }

    public void invalidateAll() {
        synchronized (this) {
            // This binding uses 2 as its invalidate value, where the other bindings use 1. hasPendingBindings()
            // only tests for nonzero.
            this.mDirtyFlags = 2;
        }
        this.viewSearch.invalidateAll();
        requestRebind();
    }

    // Reports whether this binding or the included search view still has pending bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, so viewSearch can change after this binding's own
        // flags were read.
        if (this.viewSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public static ToolbarMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal sends a null tag to the throw below instead of a
        // NullPointerException. A null view still throws one.
        if ("layout/toolbar_main_0".equals(view.getTag())) {
            return new ToolbarMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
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
