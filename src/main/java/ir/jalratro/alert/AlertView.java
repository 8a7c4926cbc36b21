/*
 * Shows a one-line message banner at the top of an activity's window, sliding it down once it is
 * laid out and up when it is dismissed. The public constructor acts as a controller: create builds
 * a second, private instance that owns the window view, while the controller keeps the binding and
 * receives clicks, which it forwards to that instance. A static reference holds the banner on
 * screen, so showing a new one first removes the old one at once without animation. Every type
 * except 3 is dismissed by a timer after 3000 ms.
 */
package ir.jalratro.alert;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import java.util.regex.Pattern;

import ir.jalratro.alert.databinding.ViewAlertViewBinding;

public class AlertView implements View.OnClickListener {

    // Arabic and Hebrew characters; messages containing them are laid out right to left
    private static final Pattern RTL = Pattern.compile("[\u0600-\u06FF\u0750-\u077F\u0590-\u05FF\uFE70-\uFEFF]");

    private AlertView current;
    private Context context;
    private View view;
    private ViewAlertViewBinding binding;
    private static AlertView activeAlert;

    private AlertView() {
    }

    public AlertView(Context context, String message, int alertType) {
        this.show(context, message, alertType);
    }

    /**
     * Places the banner directly under the status bar by using the top of the visible display
     * frame as the y offset; the context must be an Activity or the cast fails.
     */
    private WindowManager.LayoutParams createLayoutParams(Context context) {
        Rect rectangle = new Rect();
        Window window = ((Activity) context).getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        int statusBarHeight = rectangle.top;

        // FLAG_NOT_FOCUSABLE keeps key focus with the activity and lets touches outside the banner
        // go to the windows behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP;
        params.x = 0;
        params.y = statusBarHeight;
        return params;
    }

    private AlertView show(Context context, String message, int alertType) {
        return create(context, message, alertType);
    }

    private void setContent(String message, int alertType) {

        binding.message.setText(message);
        binding.getRoot().setOnClickListener(this);
        // 0 error, 1 warning, 2 success, 3 refresh
        switch (alertType) {
            case 0: {
                binding.icon.setImageResource(R.drawable.ic_error_alert_view);
            }
            break;
            case 1: {
                binding.icon.setImageResource(R.drawable.ic_warning_alert_view);
            }
            break;
            case 2: {
                binding.icon.setImageResource(R.drawable.ic_success_alert_view);
            }
            break;
            case 3: {
                binding.icon.setImageResource(R.drawable.ic_refresh_alert_view);
            }
            break;
        }
    }

    private AlertView create(final Context context, String message, int alertType) {

        // Removed without animation so the old banner is gone before the new one is added.
        if (activeAlert != null) {
            activeAlert.dismissView(false);
            activeAlert = null;
        }

        current = new AlertView();
        current.context = context;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_alert_view, null, true);
        current.view = binding.getRoot();

        setContent(message, alertType);

        // find() succeeds on the first matching character anywhere, so a mixed message with a
        // single Arabic word is still laid out right to left.
        if(RTL.matcher(message).find()) {
            binding.getRoot().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        current.attachToWindow();

        // every type except refresh hides itself after three seconds
        if (alertType != 3) {
            // Posted to a handler on the calling thread's looper, so create must run on a thread
            // that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        current.dismissView(true);
                        onAutoDismiss();
                    }
                }
            }, 3000);
        }

        activeAlert = current;
        return current;
    }

    private void attachToWindow() {

        view.setTag(this);
        try {
            ((Activity) context).getWindowManager().addView(view, createLayoutParams(context));
            // The slide-in needs the measured height, which is known only after the first layout
            // pass.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());
        } catch (Exception e) {
        }
    }

    /**
     * Empty hook run after the timed dismissal; a subclass can override it.
     */
    public void onAutoDismiss() {
    }

    public void dismiss() {
        current.dismissView(true);
    }

    private void dismissView(boolean animate) {
        try {
            // A view that was never attached or is already removed has no window token, so
            // repeated dismissals do nothing.
            if (view == null || view.getWindowToken() == null) {
                return;
            }
            if (animate) {
                // Slides the banner up by its own height over 250 ms; DismissListener removes it
                // from the window when the slide ends.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, -view.getHeight());
                animator.setDuration(250);
                animator.addListener(new DismissListener());
                animator.start();
            } else {
                ((Activity) context).getWindowManager().removeViewImmediate(view);
                view = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @Override
        public void onGlobalLayout() {
            int height = view.getHeight();
            // Removed first so later layout passes do not replay the slide-in.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -height, 0);
            animator.setDuration(200);
            animator.start();
        }
    }

    private class DismissListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationEnd(Animator animation) {
            if (view != null) {
                try {
                    ((Activity) context).getWindowManager().removeViewImmediate(view);
                } catch (Exception e) {
                    return;
                }
            }
            view = null;
        }
    }
}
