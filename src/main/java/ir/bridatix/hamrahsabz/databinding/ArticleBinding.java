/*
 * Holds typed references to the views of the activity_article layout, found once by id when the
 * binding is built. It also holds two nested bindings, one for the included toolbar and one for
 * the bottom related-content view. The static tables tell mapBindings which view id goes to which
 * slot of a 20-element array, and where the two includes sit. The binding declares no variables,
 * so its own rebinding only clears the dirty flag and then runs the nested bindings. Pending
 * checks and invalidation are passed down to both nested bindings as well.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.support.v4.widget.NestedScrollView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;

public class ArticleBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which layouts are included, inside which parent view, and at which array
     * index their bindings land.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its index in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout articlePicLayout;
    public final AppCompatImageView articlePicImg;
    public final RatingBar articleRatingBar;
    public final ScrollView articleScroll;
    public final AppCompatImageButton bookMarkBtn;
    public final CustomEditText commentEdit;
    public final RecyclerView commentRecycler;
    public final AppCompatButton confirmCommentBtn;
    public final RelativeLayout contentRly;
    public final TextView contentTv;
    public final WebView contentWv;
    public final TextView headerTv;
    public final NestedScrollView nestedScrollView;
    public final AppCompatImageButton relatedContentBtn;
    public final AppCompatImageButton shareBtn;
    public final ViewBottomRelatedBinding bottomRelatedBinding;
    public final SkeletonGroup skeletonGroup;
    public final ToolbarArticleBinding toolbarBinding;
    public final TextView yourCommentTv;
    private final RelativeLayout rootLayout;
    /**
     * Nonzero while bindings are pending. It is read and written only while holding the lock on
     * this binding.
     */
    private long dirtyFlags;

    static {
        // The size 20 matches the count passed to mapBindings, so valid indexes run from 0 to 19.
        INCLUDES = new IncludedLayouts(20);
        // The view_bottom_related include sits inside view 2, and its binding is stored at index
        // 4.
        INCLUDES.setIncludes(2, new String[]{"view_bottom_related"}, new int[]{4}, new int[]{R.layout.view_bottom_related});
        // The toolbar_article include sits inside view 1, and its binding is stored at index 3.
        INCLUDES.setIncludes(1, new String[]{"toolbar_article"}, new int[]{3}, new int[]{R.layout.toolbar_article});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.articleSV, 5);
        sViewsWithIds.put(R.id.articlePicFl, 6);
        sViewsWithIds.put(R.id.articlePicImgv, 7);
        sViewsWithIds.put(R.id.headerTv, 8);
        sViewsWithIds.put(R.id.contentRly, 9);
        sViewsWithIds.put(R.id.contentWV, 10);
        sViewsWithIds.put(R.id.contentTv, 11);
        sViewsWithIds.put(R.id.relatedContentImgBtn, 12);
        sViewsWithIds.put(R.id.bookMarkImgBtn, 13);
        sViewsWithIds.put(R.id.shareImgBtn, 14);
        sViewsWithIds.put(R.id.articleRateRb, 15);
        sViewsWithIds.put(R.id.commentEdt, 16);
        sViewsWithIds.put(R.id.confirmCommentBtn, 17);
        sViewsWithIds.put(R.id.yourCommentTv, 18);
        sViewsWithIds.put(R.id.commentRv, 19);
    }

    public ArticleBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local observable fields the base class tracks; onFieldChange
        // ignores them all.
        super(bindingComponent, root, 2);
        // Starts nonzero, so the binding counts as pending until the first executeBindings.
        this.dirtyFlags = -1;
        // Walks the view tree under root and fills an array indexed as in sViewsWithIds and
        // INCLUDES. The root SkeletonGroup is at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 20, INCLUDES, sViewsWithIds);
        this.articlePicLayout = (FrameLayout) bindings[6];
        this.articlePicImg = (AppCompatImageView) bindings[7];
        this.articleRatingBar = (RatingBar) bindings[15];
        this.articleScroll = (ScrollView) bindings[5];
        this.bookMarkBtn = (AppCompatImageButton) bindings[13];
        this.commentEdit = (CustomEditText) bindings[16];
        this.commentRecycler = (RecyclerView) bindings[19];
        this.confirmCommentBtn = (AppCompatButton) bindings[17];
        this.contentRly = (RelativeLayout) bindings[9];
        this.contentTv = (TextView) bindings[11];
        this.contentWv = (WebView) bindings[10];
        this.headerTv = (TextView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[1];
        // The tag served only to locate this view during mapping, so it is cleared afterward.
        this.rootLayout.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[2];
        this.nestedScrollView.setTag(null);
        this.relatedContentBtn = (AppCompatImageButton) bindings[12];
        this.shareBtn = (AppCompatImageButton) bindings[14];
        this.bottomRelatedBinding = (ViewBottomRelatedBinding) bindings[4];
        // Links the included binding to this one so it is run and checked as part of this binding.
        setContainedBinding(this.bottomRelatedBinding);
        this.skeletonGroup = (SkeletonGroup) bindings[0];
        this.skeletonGroup.setTag(null);
        this.toolbarBinding = (ToolbarArticleBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.yourCommentTv = (TextView) bindings[18];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public static ArticleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's tag. Any other view throws, and the
        // message shows the tag that was found.
        if ("layout/activity_article_0".equals(view.getTag())) {
            return new ArticleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this binding's own flags are cleared; each nested binding runs only what it
        // has pending.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.bottomRelatedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock. If either include is dirty, this binding also reports pending
        // work.
        if (this.toolbarBinding.hasPendingBindings() || this.bottomRelatedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, then invalidates both includes before scheduling a single
            // rebind.
            this.dirtyFlags = 4;
        }
        this.toolbarBinding.invalidateAll();
        this.bottomRelatedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
