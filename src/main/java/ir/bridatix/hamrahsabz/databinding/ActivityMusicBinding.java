/*
 * Gives typed access to the music screen's layout, with a skeleton group as the root view. It also
 * holds four child bindings built from included layouts: a player, a toolbar, a related list and
 * comments. The constructor captures every slot, registers each child, then invalidates. After
 * that, invalidateAll and executeBindings act on all four children in a fixed order.
 * hasPendingBindings checks its own flag, then each child, and returns true at the first one with
 * work, so the screen counts as pending while any of them has work.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.hamrahsabz.R;

public class ActivityMusicBinding extends ViewDataBinding {

    /**
     * Sized 10 to match the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView blurArtworkImgv;
    public final ViewBottomCommentBinding bottomCommentInclude;
    public final ViewBottomRelatedBinding bottomRelatedInclude;
    public final NestedScrollView bottomScroll;
    public final ViewMusicPlayerBinding musicPlayerInclude;
    public final SkeletonGroup skeleton;
    public final ToolbarMusicBinding toolbarMusic;
    private final LinearLayout contentLayout;
    private final RelativeLayout mainLayout;
    public final NestedScrollView topScroll;
    private long mDirtyFlags = -1L;

    static {
        // Each entry links an include to the slot of its parent view and to the slot its binding
        // fills. Here view_bottom_comment is inside slot 4, assigned to topScroll, and its binding
        // goes to slot 8.
        sIncludes.setIncludes(4, new String[]{"view_bottom_comment"}, new int[]{8}, new int[]{R.layout.view_bottom_comment});
        // toolbar_music has parent slot 1, which is mainLayout, and its binding goes to slot 6.
        sIncludes.setIncludes(1, new String[]{"toolbar_music"}, new int[]{6}, new int[]{R.layout.toolbar_music});
        // view_bottom_related has parent slot 3, which is bottomScroll, and its binding goes to
        // slot 7.
        sIncludes.setIncludes(3, new String[]{"view_bottom_related"}, new int[]{7}, new int[]{R.layout.view_bottom_related});
        // view_music_player has parent slot 2, which is contentLayout, and its binding goes to
        // slot 5.
        sIncludes.setIncludes(2, new String[]{"view_music_player"}, new int[]{5}, new int[]{R.layout.view_music_player});
        sViewsWithIds = new SparseIntArray();
        // blurArtworkImgv is the only view located by id. Every other slot is either a tagged
        // layout view or an include binding.
        sViewsWithIds.put(R.id.blurArtworkImgv, 9);
    }

    public ActivityMusicBinding(DataBindingComponent bindingComponent, View root) {
        // Declares 4 local field ids. The invalidate-all bit sits just above them.
        super(bindingComponent, root, 4);
        // Slot layout: 0 to 4 are tagged layout views, 5 to 8 are include bindings, and 9 is the
        // artwork view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.blurArtworkImgv = (AppCompatImageView) bindings[9];
        this.topScroll = (NestedScrollView) bindings[4];
        // A tagged view has its tag cleared once captured. The same applies to the other layout
        // slots below.
        this.topScroll.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[1];
        this.mainLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.musicPlayerInclude = (ViewMusicPlayerBinding) bindings[5];
        // Each setContainedBinding call makes the child part of this binding, so its bindings run
        // whenever this one executes.
        setContainedBinding(this.musicPlayerInclude);
        this.bottomScroll = (NestedScrollView) bindings[3];
        this.bottomScroll.setTag(null);
        this.bottomRelatedInclude = (ViewBottomRelatedBinding) bindings[7];
        setContainedBinding(this.bottomRelatedInclude);
        this.bottomCommentInclude = (ViewBottomCommentBinding) bindings[8];
        setContainedBinding(this.bottomCommentInclude);
        this.skeleton = (SkeletonGroup) bindings[0];
        this.skeleton.setTag(null);
        this.toolbarMusic = (ToolbarMusicBinding) bindings[6];
        setContainedBinding(this.toolbarMusic);
        setRootTag(root);
        // Must come after all four children are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    public static ActivityMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_music_0".equals(view.getTag())) {
            return new ActivityMusicBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children run in a fixed order after this binding's own flags are cleared.
        executeBindingsOn(this.musicPlayerInclude);
        executeBindingsOn(this.toolbarMusic);
        executeBindingsOn(this.bottomRelatedInclude);
        executeBindingsOn(this.bottomCommentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flag. The children are queried after it is
            // released.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.musicPlayerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarMusic.hasPendingBindings()) {
            return true;
        }
        if (this.bottomRelatedInclude.hasPendingBindings()) {
            return true;
        }
        if (this.bottomCommentInclude.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all four children are idle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, the first bit above the 4 local field ids declared to super.
            mDirtyFlags = 0x10L;
        }
        this.musicPlayerInclude.invalidateAll();
        this.toolbarMusic.invalidateAll();
        this.bottomRelatedInclude.invalidateAll();
        this.bottomCommentInclude.invalidateAll();
        // The rebind is requested only after every child has been invalidated.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes never trigger a rebind.
        return false;
    }
}
