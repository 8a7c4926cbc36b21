package ir.bridatix.hamrahsabz.databinding;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hamrahsabz.R;

/**
 * Included by ToolbarMainBinding, which calls invalidateAll() and c() on this binding from its own
 * methods.
 */
public class ViewSearchBinding extends android.b.g {
    private static final android.b.g.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageButton clearSearchImgBtn;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final AppCompatImageButton searchImgBtn;
    public final AVLoadingIndicatorView searchLoading;
    public final AppCompatEditText searchTextEdt;

    public ViewSearchBinding(android.b.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 5 slots: rootLayout at 0, and the four mapped ids at 1 to 4. Each cast index must match
        // its entry in the static block.
        Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clearSearchImgBtn = (AppCompatImageButton) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is unmapped and the only slot whose tag is cleared.
        this.rootLayout.setTag(null);
        this.searchImgBtn = (AppCompatImageButton) bindings[1];
        this.searchLoading = (AVLoadingIndicatorView) bindings[2];
        this.searchTextEdt = (AppCompatEditText) bindings[3];
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Also reached when ToolbarMainBinding invalidates itself, so a toolbar invalidate
            // marks this binding pending as well.
            this.mDirtyFlags = 1;
        }
        e();
    }

    // Reports whether bindings are still pending
    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ViewSearchBinding bind(View view, android.b.d bindingComponent) {
        // A null or different tag fails equals and throws the RuntimeException instead of a
        // NullPointerException.
        if ("layout/view_search_0".equals(view.getTag())) {
            return new ViewSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // Clears the dirty flags
    @Override
    protected void b() {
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
}
