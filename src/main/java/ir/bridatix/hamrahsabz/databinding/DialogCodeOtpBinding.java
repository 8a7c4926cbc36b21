/*
 * Holds references to the views of a code-entry dialog under a card root: an image, a title, a
 * countdown text, a try-again text, a code input and a confirm button. Views are captured once in
 * the constructor. Nothing is bound to data, so the binding only tracks whether a rebind is
 * pending.
 */
package ir.bridatix.hamrahsabz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.Components.CustomButtonLoading;
import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;

public class DialogCodeOtpBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps six ids to slots 1 to 6. Slot 0 is the card root, located by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomEditText codeEdt;
    public final AppCompatImageView codeImgv;
    public final CustomButtonLoading confirmACBtn;
    public final TextView countDownTv;
    private final CardView rootCard;
    public final TextView titleTv;
    public final TextView tryAgainTv;
    /**
     * -1L sets every bit, so the binding counts as pending until first executed.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.codeImgv, 1);
        sViewsWithIds.put(R.id.tryAgainTv, 2);
        sViewsWithIds.put(R.id.countDownTv, 3);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.codeEdt, 5);
        sViewsWithIds.put(R.id.confirmACBtn, 6);
    }

    public DialogCodeOtpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 7 slots are the root plus the six id-registered views. A view of the wrong type in a
        // slot fails its cast below with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.codeEdt = (CustomEditText) bindings[5];
        this.codeImgv = (AppCompatImageView) bindings[1];
        this.confirmACBtn = (CustomButtonLoading) bindings[6];
        this.countDownTv = (TextView) bindings[3];
        this.rootCard = (CardView) bindings[0];
        // The card root's tag is cleared once captured.
        this.rootCard.setTag(null);
        this.titleTv = (TextView) bindings[4];
        this.tryAgainTv = (TextView) bindings[2];
        setRootTag(root);
        // Runs last so every view field is set before a rebind is requested.
        invalidateAll();
    }

    public static DialogCodeOtpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root with exactly this tag is accepted. Any other tag, null included, throws.
        if ("layout/dialog_code_otp_0".equals(view.getTag())) {
            return new DialogCodeOtpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing just clears the flag.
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
            // Zero local fields were declared to super, so bit 0 is the invalidate-all flag.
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
        // Nothing is observed, so changes never trigger a rebind.
        return false;
    }
}
