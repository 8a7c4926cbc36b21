package ir.bridatix.hamrahsabz.databinding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

/**
 * Same ids and slots as ToolbarVideoBinding. Only the tag accepted by bind() differs, so a view of
 * one layout can't be bound as the other.
 */
public class ToolbarMusicBinding extends android.b.g {
    /**
     * Null because this layout has no included bindings.
     */
    private static final android.b.g.b_2 sIncludes = null;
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

    public ToolbarMusicBinding(android.b.d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 is one more than the highest slot read below, which is 3.
        Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeImgBtn = (AppCompatImageButton) bindings[2];
        this.serviceTitleTv = (TextView) bindings[3];
        this.titleBar = (RelativeLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[0];
        // Slot 0 has no id entry in sViewsWithIds and is the only slot whose tag is cleared here.
        this.toolbar.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes c() report pending bindings until b() sets it back to 0.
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

    public static ToolbarMusicBinding bind(View view, android.b.d bindingComponent) {
        // A null or different tag fails equals and throws the RuntimeException below, not a
        // NullPointerException.
        if ("layout/toolbar_music_0".equals(view.getTag())) {
            return new ToolbarMusicBinding(bindingComponent, view);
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
}
