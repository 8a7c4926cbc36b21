/*
 * Binds view_search, a RelativeLayout root with a search button, a loading indicator, a text field
 * and a clear button, each placed in the slot the static ID map gives it during one mapBindings
 * pass. The binding holds no data variables and its executeBindings() only resets mDirtyFlags;
 * that flag is what lets a parent binding learn, through hasPendingBindings(), whether this part
 * still needs a rebind.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hamrahsabz.R;

/**
 * Included by ToolbarMainBinding, which calls invalidateAll() and hasPendingBindings() on this binding from its own
 * methods.
 */
public class ViewSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageButton clearSearchImgBtn;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final AppCompatImageButton searchImgBtn;
    public final AVLoadingIndicatorView searchLoading;
    public final AppCompatEditText searchTextEdt;

    public ViewSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 is nonzero, and invalidateAll() at the end of the constructor replaces it with 1
        // anyway.
        this.mDirtyFlags = -1;
        // Five slots: the root at 0, then searchImgBtn 1, searchLoading 2, searchTextEdt 3,
        // clearSearchImgBtn 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clearSearchImgBtn = (AppCompatImageButton) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchImgBtn = (AppCompatImageButton) bindings[1];
        this.searchLoading = (AVLoadingIndicatorView) bindings[2];
        this.searchTextEdt = (AppCompatEditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A parent binding that calls invalidateAll() here sees this nonzero value through
            // hasPendingBindings() until this class's executeBindings() resets it.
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

    public static ViewSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of view_search is accepted; anything else throws.
        if ("layout/view_search_0".equals(view.getTag())) {
            return new ViewSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // Clears the dirty flags
    @Override
    protected void executeBindings() {
        // Zeroing under the lock pairs with the read in hasPendingBindings(), which is also
        // synchronized on this object.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchImgBtn, 1);
        sViewsWithIds.put(R.id.searchLoading, 2);
        sViewsWithIds.put(R.id.searchTextEdt, 3);
        sViewsWithIds.put(R.id.clearSearchImgBtn, 4);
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
