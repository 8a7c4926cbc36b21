/*
 * Custom RelativeLayout that inflates a data-bound row with a title, icon, arrow and bordered
 * background, and switches it among normal, selected, error and disabled looks. Constructors fill
 * the colour, size, icon and title fields, then setup inflates the layout and applies them. Every
 * other method uses the binding created there, so none may run before setup. select, showError and
 * reset swap drawables and animate the title colour, and the selected flag decides whether reset
 * does anything.
 */
package ir.jalratro.pdialogs.Selector;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import ir.jalratro.pdialogs.R;
import ir.jalratro.pdialogs.databinding.ViewSelectorBinding;

public class Selector extends RelativeLayout {
    Context context;
    ViewSelectorBinding binding;
    /**
     * Text size is in pixels and the icon fields hold drawable resource ids; 0 means the attribute
     * was absent.
     */
    int normalTextColor,textSize,iconRes,selectedIconRes;
    String title;
    /**
     * Only enabled has an initial value; selected starts false.
     */
    boolean selected,enabled = true;

    String idSelector = "";
    public Selector(Context context) {
        super(context);
        this.context = context;
        normalTextColor = ContextCompat.getColor(context,R.color.blackDialog);
        setup();
    }

    public Selector(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads XML attributes. The other two reach setup() with title null,
        // text size and icons 0, enabled and the normal text colour.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.customAttrs);
        title = a.getString(R.styleable.customAttrs_text);
        normalTextColor = a.getColor(R.styleable.customAttrs_textColor, ContextCompat.getColor(context,R.color.blackDialog));
        textSize = a.getDimensionPixelSize(R.styleable.customAttrs_textSize,0);
        iconRes = a.getResourceId(R.styleable.customAttrs_icon,0);
        selectedIconRes = a.getResourceId(R.styleable.customAttrs_selectedIcon,0);
        enabled = a.getBoolean(R.styleable.customAttrs_isEnable,true);
        this.context = context;
        setup();
        a.recycle();
    }

    public Selector(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        normalTextColor = ContextCompat.getColor(context,R.color.blackDialog);
        setup();
    }

    /**
     * In the layout editor preview nothing is inflated, so binding stays null there; otherwise the
     * inflated row is attached to this layout as its child.
     */
    public void setup(){
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_selector, this, true);
            binding.titleText.setText(title);
            // Runs before the text size and icon are applied and paints the starting colour, arrow
            // and border from the enabled state.
            setSelectorEnable(enabled);
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            binding.iconImage.setImageResource(iconRes);
        }
    }

    /**
     * Shows the given text without storing it in title, so showError and reset later bring back
     * the stored title.
     */
    public void select(String title) {
        // ofInt alone would interpolate the packed colour as one integer; ArgbEvaluator blends
        // each channel, so the fade passes through real in-between colours.
        ObjectAnimator colorFade = ObjectAnimator.ofInt(binding.titleText, "textColor", binding.titleText.getCurrentTextColor(), ContextCompat.getColor(context, R.color.accentColor));
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.start();
        binding.iconImage.setImageResource(selectedIconRes);
        binding.titleText.setText(title);
        binding.arrowImage.setImageResource(R.drawable.ic_previous_selected_p_dialog);
        binding.borderLayout.setBackgroundResource(R.drawable.border_radius_20_selected_p_dialog);
        selected = true;
    }

    /**
     * Switches to the error look and clears selected whether or not select ran before; because
     * selected ends false, a later reset leaves the red look in place.
     */
    public void showError() {
        ObjectAnimator colorFade = ObjectAnimator.ofInt(binding.titleText, "textColor", binding.titleText.getCurrentTextColor(), ContextCompat.getColor(context, R.color.redDialog));
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.start();
        binding.iconImage.setImageResource(iconRes);
        binding.titleText.setText(title);
        binding.arrowImage.setImageResource(R.drawable.ic_previous_error_p_dialog);
        binding.borderLayout.setBackgroundResource(R.drawable.border_radius_20_error_p_dialog);
        selected = false;
    }

    /**
     * Acts only when selected is true, restoring the normal colour, icon, arrow, border and stored
     * title and clearing idSelector.
     */
    public void reset() {
        if (selected) {
            ObjectAnimator colorFade = ObjectAnimator.ofInt(binding.titleText, "textColor", binding.titleText.getCurrentTextColor(), normalTextColor);
            colorFade.setEvaluator(new ArgbEvaluator());
            colorFade.start();
            binding.iconImage.setImageResource(iconRes);
            binding.titleText.setText(title);
            binding.arrowImage.setImageResource(R.drawable.ic_previous_normal_p_dialog);
            binding.borderLayout.setBackgroundResource(R.drawable.border_radius_20_normal_p_dialog);
            idSelector = "";
            selected = false;
        }
    }

    public String getIdSelector() {
        return idSelector;
    }

    public void setIdSelector(String idSelector) {
        this.idSelector = idSelector;
    }

    private final Runnable fadeInRunnable = new Runnable() {

        @Override
        public void run() {
            Animation fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
            binding.titleText.startAnimation(fadeIn);
            binding.titleText.setVisibility(VISIBLE);
            removeCallbacks(fadeInRunnable);
        }
    };

    private final Runnable hideRunnable = new Runnable() {

        @Override
        public void run() {
            binding.loadingIndicator.smoothToHide();
            postDelayed(fadeInRunnable, 400);
            setEnabled(true);
        }
    };

    private final Runnable showIndicatorRunnable = new Runnable() {

        @Override
        public void run() {
            binding.loadingIndicator.smoothToShow();
            removeCallbacks(showIndicatorRunnable);
        }
    };

    /**
     * Colours here change at once rather than by animation. The call to View.setEnabled makes the
     * view's own enabled state follow, and selected is left unchanged.
     */
    public void setSelectorEnable(boolean enable) {
        this.enabled = enable;
        if (!this.enabled) {
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.disableColorDialog));
            binding.arrowImage.setImageResource(R.drawable.ic_previous_disable_p_dialog);
            binding.borderLayout.setBackgroundResource(R.drawable.border_radius_20_disable_p_dialog);
            setEnabled(false);
        } else {
            binding.titleText.setTextColor(normalTextColor);
            binding.arrowImage.setImageResource(R.drawable.ic_previous_normal_p_dialog);
            binding.borderLayout.setBackgroundResource(R.drawable.border_radius_20_normal_p_dialog);
            setEnabled(true);
        }
    }

    /**
     * Returns the flag kept by select, showError and reset rather than the View's built-in
     * selected state.
     */
    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Reads the displayed text, so after select(text) it returns that text rather than the stored
     * title.
     */
    public String getTitle() {
        return binding.titleText.getText().toString();
    }

    /**
     * Unlike select, this stores the text, so reset and showError restore it.
     */
    public void setTitle(String title) {
        this.title = title;
        binding.titleText.setText(this.title);
    }

}
