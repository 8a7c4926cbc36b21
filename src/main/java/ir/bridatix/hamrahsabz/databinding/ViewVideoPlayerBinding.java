/*
 * Binds view_video_player: a LinearLayout root whose nine IDed views, including the
 * PKVideoPlayerSimple player, text labels, two image buttons and a RatingBar, are located by one
 * mapBindings pass and kept in final fields. The class binds no data, so its lifecycle reduces to
 * mDirtyFlags: nonzero after construction or invalidateAll(), zero after executeBindings(), and
 * reported by hasPendingBindings(). bind() is the tag-checked way to wrap an already inflated
 * root.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.PKVideoPlayer.PKVideoPlayerSimple;
import ir.bridatix.hamrahsabz.R;

public class ViewVideoPlayerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageButton bookMarkImgBtn;
    public final TextView descTv;
    public final AppCompatImageView lockImgv;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final AppCompatImageButton shareImgBtn;
    public final TextView timeTv;
    public final TextView titleTv;
    public final FrameLayout videoFl;
    public final RatingBar videoRateRb;
    public final PKVideoPlayerSimple videoV;

    public ViewVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 slots: the root at 0 plus IDs 1 to 9 from the static map; videoV, for instance, is
        // registered as 2 and read from bindings[2].
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bookMarkImgBtn = (AppCompatImageButton) bindings[7];
        this.descTv = (TextView) bindings[5];
        this.lockImgv = (AppCompatImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Root tag cleared after mapping; the other views are reached through their IDs.
        this.rootLayout.setTag(null);
        this.shareImgBtn = (AppCompatImageButton) bindings[8];
        this.timeTv = (TextView) bindings[6];
        this.titleTv = (TextView) bindings[4];
        this.videoFl = (FrameLayout) bindings[1];
        this.videoRateRb = (RatingBar) bindings[9];
        // The cast succeeds only if the layout declares this view as PKVideoPlayerSimple or a
        // subclass of it.
        this.videoV = (PKVideoPlayerSimple) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending bindings until executeBindings() clears the flags.
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is held only for the flag write.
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

    public static ViewVideoPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_video_player_0".equals(view.getTag())) {
            return new ViewVideoPlayerBinding(bindingComponent, view);
        }
        // An untagged view throws here too, since the equals check against a null tag is false.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // Clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must stay in step with the bindings indexes read in the constructor.
        sViewsWithIds.put(R.id.videoFl, 1);
        sViewsWithIds.put(R.id.videoV, 2);
        sViewsWithIds.put(R.id.lockImgv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.descTv, 5);
        sViewsWithIds.put(R.id.timeTv, 6);
        sViewsWithIds.put(R.id.bookMarkImgBtn, 7);
        sViewsWithIds.put(R.id.shareImgBtn, 8);
        sViewsWithIds.put(R.id.videoRateRb, 9);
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
