/*
 * Holds the icon and message views of the alert banner layout, mapped once into three slots: the
 * tagged root card in slot 0, dialogImgv in slot 1 and dialogMessageTV in slot 2. The layout has
 * no variables, so setVariable rejects every id and executeBindings only resets the dirty flags.
 */
package ir.jalratro.alert.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

public class ViewAlertViewBinding extends ViewDataBinding {

  private static final IncludedLayouts includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.dialogImgv, 1);
    viewsWithIds.put(R.id.dialogMessageTV, 2);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports pending work until executeBindings
   * clears the flags.
   */
  private long dirtyFlags = -1L;
  // views
  public final AppCompatImageView icon;
  public final TextView message;
  private final CardView cardView;

  public ViewAlertViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
    this.icon = (AppCompatImageView) bindings[1];
    this.message = (TextView) bindings[2];
    this.cardView = (CardView) bindings[0];
    // Clears the layout tag checked by bind, after which setRootTag stores this binding on the
    // root view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static ViewAlertViewBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not the one generated for this layout, including an untagged
    // view.
    if (!"layout/view_alert_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewAlertViewBinding(bindingComponent, view);
  }

  @Override
  protected void executeBindings() {
    // Resets the flags under the lock; no values are bound from them.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One dirty bit is enough to make hasPendingBindings report true until the next
      // executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
