/*
 * Wraps view_media_player: the constructor runs one mapBindings pass over the inflated tree and
 * stores the fifteen views registered by ID, covering the playback surface, thumbnail, buttons,
 * seek bar, time labels and progress indicators, in public final fields. The binding computes
 * nothing from data; its only state is mDirtyFlags, set by the constructor and invalidateAll(),
 * tested by hasPendingBindings() and cleared by executeBindings(), each under the instance lock. A
 * change to a view's type in the layout must be mirrored in the matching cast, or construction
 * throws ClassCastException.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hamrahsabz.R;

public class ViewMediaPlayerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageButton backImgBtn;
    public final RelativeLayout controllerRly;
    public final TextView currentTimeTv;
    public final AppCompatImageButton fullScreenImgBtn;
    public final TextView fullTimeTv;
    private long mDirtyFlags;
    public final AppCompatImageButton playerControllerImgBtn;
    public final ProgressBar progressBarBottom;
    public final AVLoadingIndicatorView progressBarLoading;
    public final AppCompatImageButton qualityInsideImgBtn;
    private final RelativeLayout rootLayout;
    public final SeekBar seekBar;
    public final AppCompatImageButton startImgBtn;
    public final FrameLayout surfaceContainer;
    public final AppCompatImageView thumbImgv;
    public final TextView titleVideoTv;
    public final RelativeLayout topContainerRly;

    public ViewMediaPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 16 is the root at slot 0 plus the fifteen IDs numbered 1 to 15 in the static block;
        // mapBindings returns the array with each view at its mapped slot.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        // Fields are filled in a different order from the slots, so each cast must use the slot
        // from the static map: backImgBtn is registered as 11 and read from bindings[11].
        this.backImgBtn = (AppCompatImageButton) bindings[11];
        this.controllerRly = (RelativeLayout) bindings[3];
        this.currentTimeTv = (TextView) bindings[5];
        this.fullScreenImgBtn = (AppCompatImageButton) bindings[8];
        this.fullTimeTv = (TextView) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the child views are found by ID, so their tags are left
        // alone.
        this.rootLayout.setTag(null);
        this.playerControllerImgBtn = (AppCompatImageButton) bindings[4];
        this.progressBarBottom = (ProgressBar) bindings[9];
        // progressBarLoading is an AVLoadingIndicatorView from the com.wang.avi library, not an
        // Android ProgressBar like progressBarBottom in slot 9.
        this.progressBarLoading = (AVLoadingIndicatorView) bindings[14];
        this.qualityInsideImgBtn = (AppCompatImageButton) bindings[13];
        this.seekBar = (SeekBar) bindings[6];
        this.startImgBtn = (AppCompatImageButton) bindings[15];
        this.surfaceContainer = (FrameLayout) bindings[1];
        this.thumbImgv = (AppCompatImageView) bindings[2];
        this.titleVideoTv = (TextView) bindings[12];
        this.topContainerRly = (RelativeLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports pending bindings until executeBindings() resets the flags.
            this.mDirtyFlags = 1;
        }
        // Runs after the lock is released, so scheduling the rebind never holds this object's
        // monitor.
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

    public static ViewMediaPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view_media_player root that lost its tag, or any other
        // view, makes bind() throw.
        if ("layout/view_media_player_0".equals(view.getTag())) {
            return new ViewMediaPlayerBinding(bindingComponent, view);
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

    static {
        // Null because view_media_player includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceContainer, 1);
        sViewsWithIds.put(R.id.thumbImgv, 2);
        sViewsWithIds.put(R.id.controllerRly, 3);
        sViewsWithIds.put(R.id.playerControllerImgBtn, 4);
        sViewsWithIds.put(R.id.currentTimeTv, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.fullTimeTv, 7);
        sViewsWithIds.put(R.id.fullScreenImgBtn, 8);
        sViewsWithIds.put(R.id.progressBarBottom, 9);
        sViewsWithIds.put(R.id.topContainerRly, 10);
        sViewsWithIds.put(R.id.backImgBtn, 11);
        sViewsWithIds.put(R.id.titleVideoTv, 12);
        sViewsWithIds.put(R.id.qualityInsideImgBtn, 13);
        sViewsWithIds.put(R.id.progressBarLoading, 14);
        sViewsWithIds.put(R.id.startImgBtn, 15);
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
