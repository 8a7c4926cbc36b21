/*
 * Binds the view_internet_warning layout, exposing only its two buttons and keeping the
 * LinearLayout root private. The constructor maps the root and the buttons, clears the root's
 * layout tag, attaches itself with setRootTag and queues a rebind. bind() rejects roots from any
 * other layout. With no variables, the rebind cycle only clears the dirty flag.
 */
package ir.jalratro.pdialogs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import ir.jalratro.pdialogs.R;

/**
 * Binds the internet warning layout: a message and the mobile data and Wi-Fi buttons.
 */
public class InternetWarningBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatButton gprsButton;
    private final LinearLayout rootLayout;
    public final AppCompatButton wifiButton;
    private long mDirtyFlags = -1L;

    static {
        // The views with ids gprsACBtn and wifiACBtn take slots 1 and 2 and are stored in
        // gprsButton and wifiButton.
        sViewsWithIds.put(R.id.gprsACBtn, 1);
        sViewsWithIds.put(R.id.wifiACBtn, 2);
    }

    public InternetWarningBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0 and the two buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gprsButton = (AppCompatButton) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is located by its layout tag, which is cleared once the root is mapped.
        this.rootLayout.setTag(null);
        this.wifiButton = (AppCompatButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static InternetWarningBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as view_internet_warning is accepted; others throw.
        if ("layout/view_internet_warning_0".equals(view.getTag())) {
            return new InternetWarningBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this only marks the rebind done.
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
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
