/*
 * Binds view_music_player and keeps its thirteen IDed views, covering the artwork, song and artist
 * labels, seek bar and time labels, and five image buttons, as public final fields found by one
 * mapBindings pass. Nothing is data-bound: setVariable rejects every variable, onFieldChange
 * reports no change, and executeBindings() only zeroes mDirtyFlags. That flag is the binding's
 * only mutable state and every access to it is synchronized on the instance, so a write made in
 * one thread is seen by hasPendingBindings() in another.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ViewMusicPlayerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView artistNameTv;
    public final CardView artworkCV;
    public final AppCompatImageView artworkImgv;
    public final AppCompatImageButton bookMarkImgBtn;
    public final AppCompatImageButton commentImgBtn;
    public final TextView currentTimeTv;
    public final RelativeLayout durationRly;
    public final TextView fullTimeTv;
    private long mDirtyFlags;
    public final AppCompatImageButton playListImgBtn;
    public final AppCompatImageButton playerImgBtn;
    private final LinearLayout rootLayout;
    public final SeekBar seekBar;
    public final AppCompatImageButton shareImgBtn;
    public final TextView songNameTv;

    public ViewMusicPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 14 slots: the root LinearLayout at 0 and slots 1 to 13 from the static map; for example
        // songNameTv is registered as 3 and artworkImgv as 2.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.artistNameTv = (TextView) bindings[4];
        this.artworkCV = (CardView) bindings[1];
        this.artworkImgv = (AppCompatImageView) bindings[2];
        // Casts must match both the slot and the view class in the layout: bookMarkImgBtn comes
        // from slot 12 and must be an AppCompatImageButton, or construction fails with
        // ClassCastException.
        this.bookMarkImgBtn = (AppCompatImageButton) bindings[12];
        this.commentImgBtn = (AppCompatImageButton) bindings[11];
        this.currentTimeTv = (TextView) bindings[7];
        this.durationRly = (RelativeLayout) bindings[5];
        this.fullTimeTv = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is dropped once mapping is done; setRootTag(root) then records
        // this binding on the root.
        this.rootLayout.setTag(null);
        this.playListImgBtn = (AppCompatImageButton) bindings[10];
        this.playerImgBtn = (AppCompatImageButton) bindings[9];
        this.seekBar = (SeekBar) bindings[6];
        this.shareImgBtn = (AppCompatImageButton) bindings[13];
        this.songNameTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() returns true until executeBindings() sets the flags back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        // Returns from inside the lock, so the flag is read once under the monitor; unlike a
        // binding with an include, there is no contained binding to consult.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static ViewMusicPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/view_music_player_0".equals(view.getTag())) {
            return new ViewMusicPlayerBinding(bindingComponent, view);
        }
        // Reached for a view with a missing or different tag; the message includes whatever tag
        // was found, or null.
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
        // Keys are resource IDs and values are slots; two IDs sharing a slot would make one view
        // overwrite the other in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artworkCV, 1);
        sViewsWithIds.put(R.id.artworkImgv, 2);
        sViewsWithIds.put(R.id.songNameTv, 3);
        sViewsWithIds.put(R.id.artistNameTv, 4);
        sViewsWithIds.put(R.id.durationRly, 5);
        sViewsWithIds.put(R.id.seekBar, 6);
        sViewsWithIds.put(R.id.currentTimeTv, 7);
        sViewsWithIds.put(R.id.fullTimeTv, 8);
        sViewsWithIds.put(R.id.playerImgBtn, 9);
        sViewsWithIds.put(R.id.playListImgBtn, 10);
        sViewsWithIds.put(R.id.commentImgBtn, 11);
        sViewsWithIds.put(R.id.bookMarkImgBtn, 12);
        sViewsWithIds.put(R.id.shareImgBtn, 13);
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
