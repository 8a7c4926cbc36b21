/*
 * Wraps a data-bound layout holding a text view, an optional icon and a loading indicator, and
 * swaps the text for the indicator and back in delayed steps. A constructor fills the config
 * fields, from XML attributes in the two-argument form and with white colors otherwise, and only
 * then calls init, which reads them to build the view. hide() and show() use buttonTv's visibility
 * as their state flag and chain runnables queued with postDelayed: hide fades the text out at once
 * and shows the indicator 400 ms later, while show waits 400 ms to hide the indicator and another
 * 400 ms to fade the text back in.
 */
package ir.bridatix.hamrahsabz.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Utils.DimenUtils;
import ir.bridatix.hamrahsabz.databinding.CustomButtonLoadingBinding;

/**
 * How To Use?
 * <p>
 * Call hide() to start loading and show() to stop it
 */
public class CustomButtonLoading extends RelativeLayout {

    private Context context;

    private CustomButtonLoadingBinding binding;


    //***************************** config *****************************


    private String text;
    /**
     * Only "match" gives a match_parent width; "wrap" or any other string falls into the
     * wrap_content default branch.
     */
    private String widthMode = "wrap";
    private int backgroundResId = R.drawable.shape_accent;
    private int textColor;
    private int indicatorColor;
    /**
     * 0 means no icon, and init then hides buttonIconImgv.
     */
    private int imageResId;
    private boolean initiallyHidden;
    /**
     * -1 marks an unset attribute, and only the two-argument constructor supplies it. The other
     * constructors leave both fields at 0f, so init pads buttonLy with dpToPx(0) on the sides and
     * 12 dp top and bottom, and sets margins of dpToPx(0) instead of the 4 dp fallback.
     */
    private float horizontalPadding;
    private float verticalMargin;


    /**
     * A function to initialize
     */
    public void init() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.custom_button_loading, this, true);
        int verticalPadding = DimenUtils.dpToPx(12.0f);
        int horizontalPadding = DimenUtils.dpToPx(this.horizontalPadding);
        int margin = DimenUtils.dpToPx(4.0f);
        int verticalMargin = DimenUtils.dpToPx(this.verticalMargin);


        LayoutParams rlParams;
        switch (this.widthMode) {
            case "match": {
                rlParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                break;
            }
            case "wrap":
            default: {
                rlParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                break;
            }
        }

        // Zeroing alpha first makes hide()'s fade-out run on already invisible text, so an
        // auto-loading button never flashes its label; showButtonRunnable later restores alpha to
        // 1.
        if (this.initiallyHidden) {
            this.binding.buttonTv.setAlpha(0f);
            this.hide();
        }
        if (this.imageResId == 0) {
            this.binding.buttonIconImgv.setVisibility(GONE);
        } else {
            this.binding.buttonIconImgv.setVisibility(VISIBLE);
            this.binding.buttonIconImgv.setImageResource(this.imageResId);
        }
        this.binding.getRoot().setBackgroundResource(this.backgroundResId);
        this.binding.buttonTv.setText(this.text);
        this.binding.buttonTv.setTextColor(this.textColor);
        this.binding.buttonLoading.setIndicatorColor(this.indicatorColor);
        if (this.horizontalPadding != -1f) {
            this.binding.buttonLy.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            );
        }
        if (this.verticalMargin != -1f) {
            rlParams.setMargins(0, verticalMargin, 0, verticalMargin);
        } else {
            rlParams.setMargins(0, margin, 0, margin);
        }
        // The params go on the inflated root child, not on this RelativeLayout, so width mode and
        // margins size the button inside the wrapper.
        this.binding.getRoot().setLayoutParams(rlParams);
    }

    /**
     * A function to initialize
     */
    public CustomButtonLoading(Context context) {
        super(context);
        this.context = context;
        this.textColor = ContextCompat.getColor(context, R.color.white);
        this.indicatorColor = ContextCompat.getColor(context, R.color.white);
        this.init();
    }


    /**
     * A function to initialize
     */
    public CustomButtonLoading(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonLoading);
        this.text = a.getString(R.styleable.CustomButtonLoading_cbl_text);
        // keep the "wrap" default when the attribute is not set
        String widthMode = a.getString(R.styleable.CustomButtonLoading_cbl_widthMode);
        if (widthMode != null) {
            this.widthMode = widthMode;
        }
        this.backgroundResId = a.getResourceId(R.styleable.CustomButtonLoading_cbl_background, R.drawable.shape_accent);
        this.textColor = a.getColor(R.styleable.CustomButtonLoading_cbl_textColor, ContextCompat.getColor(context, R.color.white));
        this.indicatorColor = a.getColor(R.styleable.CustomButtonLoading_cbl_indicatorColor, ContextCompat.getColor(context, R.color.white));
        this.imageResId = a.getResourceId(R.styleable.CustomButtonLoading_cbl_icon, 0);
        this.initiallyHidden = a.getBoolean(R.styleable.CustomButtonLoading_cbl_autoLoading, false);
        this.horizontalPadding = a.getDimension(R.styleable.CustomButtonLoading_cbl_paddingHorizontal, -1f);
        this.verticalMargin = a.getDimension(R.styleable.CustomButtonLoading_cbl_marginVertical, -1f);
        this.context = context;

        // init reads every config field, so it runs only after all attributes are copied; the
        // TypedArray is recycled afterwards since init does not use it.
        this.init();
        a.recycle();
    }

    /**
     * A function to initialize
     */
    public CustomButtonLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.textColor = ContextCompat.getColor(context, R.color.white);
        this.indicatorColor = ContextCompat.getColor(context, R.color.white);
        this.init();
    }

    /**
     * removeCallbacks drops any other pending post of this same runnable, so the indicator is
     * shown once.
     */
    private Runnable showIndicatorRunnable = new Runnable() {
        @Override
        public void run() {
            binding.buttonLoading.smoothToShow();
            removeCallbacks(showIndicatorRunnable);
        }
    };

    private Runnable showButtonRunnable = new Runnable() {
        @Override
        public void run() {
            binding.buttonTv.startAnimation(AnimationUtils.loadAnimation(getContext(),
                android.R.anim.fade_in));
            binding.buttonTv.setAlpha(1f);
            binding.buttonTv.setVisibility(VISIBLE);
            binding.buttonTv.setEnabled(true);
            removeCallbacks(showButtonRunnable);
        }
    };
    /**
     * Re-enables this layout right away, but the text stays hidden until showButtonRunnable runs
     * 400 ms later, which is 800 ms after show() was called.
     */
    private Runnable hideIndicatorRunnable = new Runnable() {
        @Override
        public void run() {
            binding.buttonLoading.smoothToHide();
            postDelayed(showButtonRunnable, 400);
            setEnabled(true);
        }
    };

    /**
     * hide ButtonLoading and show Indicator
     */
    public void hide() {
        // Acts only while the text is visible, so repeated calls are ignored. Between show() and
        // the text reappearing, buttonTv is still INVISIBLE, so hide() does nothing in that
        // window.
        if (this.binding.buttonTv.getVisibility() == View.VISIBLE) {
            this.binding.buttonTv.startAnimation(AnimationUtils.loadAnimation(this.getContext(), android.R.anim.fade_out));
            this.binding.buttonTv.setVisibility(View.INVISIBLE);
            this.binding.buttonTv.setEnabled(false);
            // Disables the whole layout, not just the text, while loading; hideIndicatorRunnable
            // enables it again.
            setEnabled(false);
            postDelayed(showIndicatorRunnable, 400);
        }
    }

    /**
     * show ButtonLoading and hide Indicator
     */
    public void show() {
        // Checks visibility, not pending posts: calling show() twice within the 800 ms before the
        // text turns visible queues hideIndicatorRunnable twice.
        if (this.binding.buttonTv.getVisibility() != VISIBLE) {
            postDelayed(hideIndicatorRunnable, 400);

        }
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    /**
     * set a background resource programmatically
     *
     * @param resourceId drawable id to set as background resource
     */
    @Override
    public void setBackgroundResource(int resourceId) {
        // Routed to the inflated root so the drawable sits where init puts backgroundResId, behind
        // the button content; it relies on binding, which init sets.
        this.binding.getRoot().setBackgroundResource(resourceId);
    }


}
