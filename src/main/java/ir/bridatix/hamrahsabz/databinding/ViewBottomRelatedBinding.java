package ir.bridatix.hamrahsabz.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class ViewBottomRelatedBinding extends android.b.g {
    private static final android.b.g.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final RecyclerView relatedRv;

    public ViewBottomRelatedBinding(android.b.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count is 1 and both lookup tables are null, so the single RecyclerView comes
        // straight from slot 0.
        this.relatedRv = (RecyclerView) a(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.relatedRv.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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

    public static ViewBottomRelatedBinding bind(View view, android.b.d bindingComponent) {
        // A null tag fails equals and throws the RuntimeException, not a NullPointerException.
        if ("layout/view_bottom_related_0".equals(view.getTag())) {
            return new ViewBottomRelatedBinding(bindingComponent, view);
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
        // Both null: this layout has no includes and no id-mapped views.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
