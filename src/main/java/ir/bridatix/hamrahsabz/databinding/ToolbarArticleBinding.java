/*
 * Gives typed access to the toolbar_article layout: a Toolbar root holding a title bar with a
 * close button and title, plus a divider image. ArticleBinding builds this binding as one of its
 * includes, stores it at index 3, and forwards execution, pending checks and invalidation to it.
 * Like the other bindings here it declares no variables, so its rebinding only clears the dirty
 * flag.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ToolbarArticleBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageButton closeImgBtn;
    public final AppCompatImageView divider;
    private long dirtyFlags;
    public final RelativeLayout titleBar;
    public final TextView titleTv;
    public final Toolbar toolbar;

    static {
        // No nested includes.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.closeImgBtn, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ToolbarArticleBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Array of 5: the Toolbar root at index 0 and the four id-mapped views at indexes 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds);
        this.closeImgBtn = (AppCompatImageButton) bindings[2];
        this.divider = (AppCompatImageView) bindings[4];
        this.titleBar = (RelativeLayout) bindings[1];
        this.titleTv = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[0];
        // The root's tag is only needed while mapping.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ToolbarArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the toolbar_article root; any other view throws.
        if ("layout/toolbar_article_0".equals(view.getTag())) {
            return new ToolbarArticleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs when the parent ArticleBinding executes its bindings; clearing the flag is all
            // it does.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // ArticleBinding.hasPendingBindings also reads this value.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Called by ArticleBinding.invalidateAll as well as by this constructor.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed.
        return false;
    }
}
