package ir.jalratro.alert.databinding;

import android.b.g;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;

/**
 * Holds the icon and message views of the alert card.
 */
public class ViewAlertViewBinding extends g {

  private static final g.b_2 includes = null;
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.dialogImgv, 1);
    viewsWithIds.put(R.id.dialogMessageTV, 2);
  }
  /**
   * Starts with every bit set, so c reports pending work until b clears the flags.
   */
  private long dirtyFlags = -1L;
  // views
  public final AppCompatImageView icon;
  public final TextView message;
  private final CardView cardView;

  public ViewAlertViewBinding(android.b.d bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 3 covers the root card at slot 0 plus the icon and message at slots 1 and 2.
    final Object[] bindings = a(bindingComponent, root, 3, includes, viewsWithIds);
    this.icon = (AppCompatImageView) bindings[1];
    this.message = (TextView) bindings[2];
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    a(root);
    h();
  }

  public static ViewAlertViewBinding bind(View view, android.b.d bindingComponent) {
    // Only a root tagged for the alert layout is accepted; any other tag throws.
    if (!"layout/view_alert_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewAlertViewBinding(bindingComponent, view);
  }

  @Override
  protected void b() {
    // Reads and resets the flags under the lock; no values are bound from them.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean c() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void h() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    e();
  }
}
