/*
 * Binds the fragment_general_web_view layout to a class named HelpFragmentBinding. bind() checks
 * that layout's tag, not a tag derived from the class name. The constructor resolves the root and
 * the WebView and then schedules a first rebind. The dirty flag only records whether that rebind
 * has run, since no variables feed the views.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import ir.bridatix.hamrahsabz.R;

/**
 * Binds fragment_general_web_view: the web view that shows the help and policy pages.
 */
public class HelpFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    public final WebView webView;
    private long mDirtyFlags = -1L;

    static {
        // The WebView takes slot 1 of the mapped array; slot 0 is the root.
        sViewsWithIds.put(R.id.webView, 1);
    }

    public HelpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the RelativeLayout root at 0 and the WebView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static HelpFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag names fragment_general_web_view, so a root from any other layout is
        // rejected.
        if ("layout/fragment_general_web_view_0".equals(view.getTag())) {
            return new HelpFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so this only marks the rebind done.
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
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
