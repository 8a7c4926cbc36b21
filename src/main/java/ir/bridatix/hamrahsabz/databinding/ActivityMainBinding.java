/*
 * Gives typed access to the main screen's container, separator and bottom navigation views, and to
 * the binding of the included toolbar layout. The toolbar binding is kept in step with this one.
 * invalidateAll and executeBindings act on this binding's own dirty flag and then on the toolbar
 * binding. hasPendingBindings checks its own flag first and asks the toolbar only if that flag is
 * clear, so rebinding this screen also rebinds the toolbar.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ir.bridatix.hamrahsabz.R;

public class ActivityMainBinding extends ViewDataBinding {

    /**
     * Sized 5 to match the slot count passed to mapBindings below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ToolbarMainBinding toolbarMain;
    private final RelativeLayout rootLayout;
    public final View mainSeparator;
    public final BottomNavigationView navBar;
    private long mDirtyFlags = -1L;

    static {
        // The include toolbar_main sits inside slot 0, the root. Its binding object is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.mainSeparator, 3);
        sViewsWithIds.put(R.id.navBar, 4);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one local field, which pushes the invalidate-all bit up to bit 1.
        super(bindingComponent, root, 1);
        // Slot layout: 0 is the root, 1 the toolbar binding, and 2 to 4 the views registered by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.mainSeparator = (View) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is found by tag, and the tag is cleared after capture.
        this.rootLayout.setTag(null);
        this.navBar = (BottomNavigationView) bindings[4];
        this.toolbarMain = (ToolbarMainBinding) bindings[1];
        // Links the toolbar binding as a child, so its bindings run as part of this one's.
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        // toolbarMain must already be assigned here, because invalidateAll calls
        // toolbarMain.invalidateAll and would otherwise dereference null.
        invalidateAll();
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The child is executed after this binding's own flags are cleared.
        executeBindingsOn(this.toolbarMain);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock. Pending work in the toolbar alone makes this binding report
        // pending.
        return this.toolbarMain.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With one local field, bit 0 belongs to it, and 1 << 1 gives 0x2 for invalidate-all.
            mDirtyFlags = 0x2L;
        }
        this.toolbarMain.invalidateAll();
        // Children are invalidated before the rebind is requested, so the scheduled pass sees all
        // of them dirty.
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
