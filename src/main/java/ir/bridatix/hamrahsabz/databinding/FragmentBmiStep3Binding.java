/*
 * Gives typed access to the third BMI step's views: the root SkeletonGroup and six text views, all
 * found in one mapBindings walk. The layout binds no variables, so a bind pass only clears the
 * dirty flags. invalidateAll sets one bit and requests a rebind.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;
import ir.bridatix.hamrahsabz.R;

/**
 * Binds the third BMI step: the daily calories, the meal split and the advice.
 */
public class FragmentBmiStep3Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView adviceText;
    public final TextView breakfastText;
    public final TextView calorieText;
    public final TextView dinnerText;
    public final TextView lunchText;
    public final SkeletonGroup rootSkeleton;
    public final TextView snackText;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 follow the order calorie, breakfast, lunch, dinner, snack, advice; slot 0
        // is the root.
        sViewsWithIds.put(R.id.calorieText, 1);
        sViewsWithIds.put(R.id.breakfastText, 2);
        sViewsWithIds.put(R.id.lunchText, 3);
        sViewsWithIds.put(R.id.dinnerText, 4);
        sViewsWithIds.put(R.id.snackText, 5);
        sViewsWithIds.put(R.id.adviceText, 6);
    }

    public FragmentBmiStep3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root and the six text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adviceText = (TextView) bindings[6];
        this.breakfastText = (TextView) bindings[2];
        this.calorieText = (TextView) bindings[1];
        this.dinnerText = (TextView) bindings[4];
        this.lunchText = (TextView) bindings[3];
        // The root is a SkeletonGroup, so rootSkeleton can cover and uncover the whole step at
        // once.
        this.rootSkeleton = (SkeletonGroup) bindings[0];
        // Removes the layout tag from the root after bind has checked it.
        this.rootSkeleton.setTag(null);
        this.snackText = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentBmiStep3Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged layout/fragment_bmi_step3_0, including one with no tag, throws
        // instead.
        if ("layout/fragment_bmi_step3_0".equals(view.getTag())) {
            return new FragmentBmiStep3Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first bind pass, since the flags start at -1.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This layout has no variables, so every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }
}
