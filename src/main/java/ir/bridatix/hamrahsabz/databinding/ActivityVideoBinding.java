/*
 * Gives typed access to the video screen's scroll view, related-content and comment lists, comment
 * input and button. It also holds two child bindings, for the included video player and toolbar
 * layouts, under a skeleton-group root. After construction, invalidateAll and executeBindings act
 * on this binding first, then on the player and the toolbar in that order. hasPendingBindings
 * checks its own flag, then each child, and returns true at the first one with work, so the screen
 * stays pending while either child has work.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;

public class ActivityVideoBinding extends ViewDataBinding {

    /**
     * Sized 11 to match the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    public final CustomEditText commentEdt;
    public final RecyclerView commentRv;
    public final AppCompatButton confirmCommentBtn;
    public final NestedScrollView pageScroll;
    public final RecyclerView relatedContentRv;
    public final SkeletonGroup skeleton;
    public final ToolbarVideoBinding toolbarVideoInclude;
    public final ViewVideoPlayerBinding viewVideoPlayerInclude;
    public final TextView yourCommentTv;
    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // view_video_player sits inside slot 2, which is contentLayout, and its binding goes to
        // slot 3.
        sIncludes.setIncludes(2, new String[]{"view_video_player"}, new int[]{3}, new int[]{R.layout.view_video_player});
        // toolbar_video sits inside slot 1, which is rootLayout, and its binding goes to slot 4.
        sIncludes.setIncludes(1, new String[]{"toolbar_video"}, new int[]{4}, new int[]{R.layout.toolbar_video});
        sViewsWithIds = new SparseIntArray();
        // The id pageSV feeds slot 5, which is assigned to the pageScroll field.
        sViewsWithIds.put(R.id.pageSV, 5);
        sViewsWithIds.put(R.id.relatedContentRv, 6);
        sViewsWithIds.put(R.id.commentEdt, 7);
        sViewsWithIds.put(R.id.confirmCommentBtn, 8);
        sViewsWithIds.put(R.id.yourCommentTv, 9);
        sViewsWithIds.put(R.id.commentRv, 10);
    }

    public ActivityVideoBinding(DataBindingComponent bindingComponent, View root) {
        // Declares two local field ids, which places the invalidate-all bit at bit 2.
        super(bindingComponent, root, 2);
        // Slot layout: 0 to 2 are tagged layout views, 3 and 4 are include bindings, and 5 to 10
        // are the id-registered views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commentEdt = (CustomEditText) bindings[7];
        this.commentRv = (RecyclerView) bindings[10];
        this.confirmCommentBtn = (AppCompatButton) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[1];
        // Tagged views have their tags cleared once captured, here and for contentLayout and the
        // skeleton below.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.pageScroll = (NestedScrollView) bindings[5];
        this.viewVideoPlayerInclude = (ViewVideoPlayerBinding) bindings[3];
        // Registers the player binding as a child, so it executes along with this one.
        setContainedBinding(this.viewVideoPlayerInclude);
        this.relatedContentRv = (RecyclerView) bindings[6];
        this.skeleton = (SkeletonGroup) bindings[0];
        this.skeleton.setTag(null);
        this.toolbarVideoInclude = (ToolbarVideoBinding) bindings[4];
        setContainedBinding(this.toolbarVideoInclude);
        this.yourCommentTv = (TextView) bindings[9];
        setRootTag(root);
        // Must follow both child assignments, because invalidateAll calls into each of them.
        invalidateAll();
    }

    public static ActivityVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_video_0".equals(view.getTag())) {
            return new ActivityVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The children run after this binding's own flags are cleared, the player before the
        // toolbar.
        executeBindingsOn(this.viewVideoPlayerInclude);
        executeBindingsOn(this.toolbarVideoInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked outside the lock. Either child pending is enough to return
        // true.
        if (this.viewVideoPlayerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarVideoInclude.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and both children are idle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is bit 2, the first bit above the two local field ids declared to super.
            mDirtyFlags = 0x4L;
        }
        this.viewVideoPlayerInclude.invalidateAll();
        this.toolbarVideoInclude.invalidateAll();
        // Requested after both children are invalidated, so a single pass covers all three
        // bindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change triggers a rebind.
        return false;
    }
}
