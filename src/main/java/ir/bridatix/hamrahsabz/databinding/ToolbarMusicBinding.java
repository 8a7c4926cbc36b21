/*
 * Binds the toolbar_music layout: the constructor has the data binding base class walk the
 * inflated views once and keeps direct references to the toolbar, its title bar, close button and
 * title text. The layout declares no variables, so setVariable and onFieldChange refuse
 * everything, and the only state is mDirtyFlags, which invalidateAll() sets, hasPendingBindings()
 * tests and executeBindings() clears, all under the object's lock. bind() is the checked entry
 * point for an already inflated view.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ToolbarMusicBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings is handed null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageButton closeImgBtn;
    private long mDirtyFlags;
    public final TextView serviceTitleTv;
    public final RelativeLayout titleBar;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.closeImgBtn, 2);
        sViewsWithIds.put(R.id.serviceTitleTv, 3);
    }

    public ToolbarMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Array size 4 is the root in slot 0 plus the three IDs mapped above; each cast below
        // reads the slot the static map gave that ID, e.g. closeImgBtn is registered as 2 and read
        // from bindings[2].
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeImgBtn = (AppCompatImageButton) bindings[2];
        this.serviceTitleTv = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        // Clears the layout tag that bind() checked, before setRootTag(root) records this binding
        // on the root view.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending bindings until executeBindings() sets it back to 0.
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

    public static ToolbarMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag fails too: equals(null) is false, so the exception message then ends
        // in null.
        if ("layout/toolbar_music_0".equals(view.getTag())) {
            return new ToolbarMusicBinding(bindingComponent, view);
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

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
