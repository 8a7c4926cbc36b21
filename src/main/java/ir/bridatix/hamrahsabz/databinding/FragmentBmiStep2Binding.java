/*
 * Holds references to the second step of the body-measure form: activity and ideal-weight
 * selectors, weight and time pickers with their labels, and a next button, under a skeleton-group
 * root. The constructor captures these views once. Nothing is bound to data, so the binding tracks
 * only whether a rebind is pending through one dirty flag.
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

public class FragmentBmiStep2Binding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps seven ids to slots 1 to 7. Slot 0, the skeleton root, is found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Selector activityS;
    public final Selector idealWeightS;
    public final TextView labelTime;
    public final TextView labelWeight;
    public final AppCompatButton nextPhaseACBtn;
    public final SkeletonGroup rootSkeleton;
    public final NumberPicker timeNP;
    public final NumberPicker weightNP;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first execution.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.activityS, 1);
        sViewsWithIds.put(R.id.idealWeightS, 2);
        sViewsWithIds.put(R.id.labelWeight, 3);
        sViewsWithIds.put(R.id.weightNP, 4);
        sViewsWithIds.put(R.id.labelTime, 5);
        sViewsWithIds.put(R.id.timeNP, 6);
        sViewsWithIds.put(R.id.nextPhaseACBtn, 7);
    }

    public FragmentBmiStep2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 8 slots are the root plus the seven id-registered views. A view of another type in
        // any slot fails its cast below with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.activityS = (Selector) bindings[1];
        this.idealWeightS = (Selector) bindings[2];
        this.labelTime = (TextView) bindings[5];
        this.labelWeight = (TextView) bindings[3];
        this.nextPhaseACBtn = (AppCompatButton) bindings[7];
        this.rootSkeleton = (SkeletonGroup) bindings[0];
        // The root's tag is cleared once captured.
        this.rootSkeleton.setTag(null);
        this.timeNP = (NumberPicker) bindings[6];
        this.weightNP = (NumberPicker) bindings[4];
        setRootTag(root);
        // Called after every field is set, so the rebind it schedules finds a complete binding.
        invalidateAll();
    }

    public static FragmentBmiStep2Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag differs from this exact string, including null, is rejected with a
        // RuntimeException.
        if ("layout/fragment_bmi_step2_0".equals(view.getTag())) {
            return new FragmentBmiStep2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // No local fields were declared to super, so bit 0 marks invalidate-all.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
