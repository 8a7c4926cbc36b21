/*
 * Holds references to the first step of a body-measure form: three number pickers for height,
 * weight and age, a gender selector, a result text and a next button, all under a skeleton-group
 * root. The constructor captures these views once. Nothing is bound to data, so the only state is
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.brivenia.skeleton.SkeletonGroup;

import ir.bridatix.hamrahsabz.R;
import ir.jalratro.pdialogs.NumberPicker.NumberPicker;
import ir.jalratro.pdialogs.Selector.Selector;

public class FragmentBmiBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps six ids to slots 1 to 6 in form order. The skeleton root in slot 0 is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final NumberPicker ageNP;
    public final Selector genderS;
    public final NumberPicker heightNP;
    public final AppCompatButton nextPhaseACBtn;
    public final TextView resultTv;
    public final SkeletonGroup rootSkeleton;
    public final NumberPicker weightNP;
    /**
     * -1L sets every bit, so the binding is pending until first executed.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.heightNP, 1);
        sViewsWithIds.put(R.id.weightNP, 2);
        sViewsWithIds.put(R.id.genderS, 3);
        sViewsWithIds.put(R.id.ageNP, 4);
        sViewsWithIds.put(R.id.resultTv, 5);
        sViewsWithIds.put(R.id.nextPhaseACBtn, 6);
    }

    public FragmentBmiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 7 slots are the root plus the six id-registered views. A mismatched view type in any
        // slot fails its cast with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ageNP = (NumberPicker) bindings[4];
        this.genderS = (Selector) bindings[3];
        this.heightNP = (NumberPicker) bindings[1];
        this.nextPhaseACBtn = (AppCompatButton) bindings[6];
        this.resultTv = (TextView) bindings[5];
        this.rootSkeleton = (SkeletonGroup) bindings[0];
        // The root's tag is cleared once it has been captured.
        this.rootSkeleton.setTag(null);
        this.weightNP = (NumberPicker) bindings[2];
        setRootTag(root);
        // Invalidating last keeps the scheduled rebind from seeing unassigned fields.
        invalidateAll();
    }

    public static FragmentBmiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted. Any other tag, null included, throws.
        if ("layout/fragment_bmi_0".equals(view.getTag())) {
            return new FragmentBmiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so executing only resets the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Zero local fields were declared to super, so bit 0 is the invalidate-all flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids exist, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }
}
