/*
 * Wraps a data-bound layout holding an AppCompatEditText and an error text view, configured from
 * fields that init applies once. The two-argument constructor reads every value from XML
 * attributes, while the other two set only the text and hint colors and leave the rest at field
 * defaults. setError, reset and setInput then switch the edit text between the error and light
 * border drawables, and each reapplies the default padding from dimension resources after changing
 * the background. Callers read text with getInput or reach the inner view through getEditText.
 */
package ir.bridatix.hamrahsabz.Components;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Utils.AnimationUtils2;
import ir.bridatix.hamrahsabz.databinding.CustomEditTextBinding;

public class CustomEditText extends LinearLayout {

    Context context;
    private CustomEditTextBinding binding;


    //***************************** config *****************************
    String hint, text, errorText;
    int hintColor, textColor;
    /**
     * 0 is also InputType.TYPE_NULL, which reaches setInputType whenever the attribute is absent
     * and maxLines is 0 or 1.
     */
    int inputType; // default => 0
    int maxLength = 100, gravity, imeOptions, extraOption, lines, maxLines;


    /**
     * A function to initialize
     */
    public void init() {
        // Fields the constructors do not set stay 0, and maxLength 100. The one- and three-argument
        // constructors give textColor and hintColor the attributes' defaults.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.custom_edit_text, this, true);

        this.binding.editText.setTextColor(this.textColor);
        this.binding.editText.setHint(this.hint);
        this.binding.editText.setHintTextColor(this.hintColor);

        this.binding.editText.setMaxLines(this.maxLines);
        if (this.maxLines > 1) {
            this.binding.editText.setSingleLine(false);
            // With this flag the Enter key stays a newline key instead of triggering an editor
            // action.
            this.binding.editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            this.binding.editText.setLines(this.lines);
        } else {
            this.binding.editText.setInputType(this.inputType);
            this.binding.editText.setImeOptions(this.imeOptions);
            // Fixes the height at one line regardless of the lines field.
            this.binding.editText.setLines(1);
        }
        // Setting a background drawable can replace the view's padding with the drawable's own,
        // which is why default padding is set again at the end of init.
        this.binding.editText.setBackgroundResource(R.drawable.border_full_light_radius);
        // gravity 0 equals Gravity.NO_GRAVITY when the attribute is absent.
        this.binding.editText.setGravity(gravity);
        // Runs in either branch, so a phone inputType limits input to the digits 0 to 9 even when
        // multiline.
        if (this.inputType == InputType.TYPE_CLASS_PHONE) {
            this.binding.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
        // Replaces the whole filter array. maxLength defaults to 100.
        this.binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});

        this.binding.editText.setText(this.text);
        // errorText is never assigned in this class, because setError's parameter shadows it, so
        // the error line starts out empty.
        this.binding.textView.setText(this.errorText);

        //******************** init default paddings ********************
        int defPaddingRight = (int) this.getResources().getDimension(R.dimen.editTextPaddingRight);
        int defPaddingLeft = (int) this.getResources().getDimension(R.dimen.editTextPaddingLeft);
        int defPaddingTop = (int) this.getResources().getDimension(R.dimen.editTextPaddingTop);
        int defPaddingBottom = (int) this.getResources().getDimension(R.dimen.editTextPaddingBottom);
        this.binding.editText.setPadding(defPaddingLeft, defPaddingTop, defPaddingRight, defPaddingBottom);
    }

    /**
     * A function to initialize
     */
    public CustomEditText(Context context) {
        super(context);
        this.context = context;
        this.textColor = ContextCompat.getColor(context, R.color.textColorPrimary);
        this.hintColor = ContextCompat.getColor(context, R.color.gray);
        this.init();
    }

    /**
     * A function to initialize
     */
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor sets vertical orientation; the other two keep LinearLayout's
        // horizontal default.
        this.setOrientation(LinearLayout.VERTICAL);

        this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        this.text = a.getString(R.styleable.CustomEditText_cet_text);
        this.textColor = a.getColor(R.styleable.CustomEditText_cet_textColor, ContextCompat.getColor(context, R.color.textColorPrimary));
        this.hint = a.getString(R.styleable.CustomEditText_cet_hint);
        this.hintColor = a.getColor(R.styleable.CustomEditText_cet_hintColor, ContextCompat.getColor(context, R.color.gray));
        // The fallback values here match the field defaults: 100 for maxLength and 0 for the rest.
        this.inputType = a.getInt(R.styleable.CustomEditText_cet_inputType, 0);
        this.maxLength = a.getInt(R.styleable.CustomEditText_cet_maxLength, 100);
        this.gravity = a.getInt(R.styleable.CustomEditText_cet_gravity, 0);
        this.lines = a.getInt(R.styleable.CustomEditText_cet_lines, 0);
        this.maxLines = a.getInt(R.styleable.CustomEditText_cet_maxLines, 0);
        this.imeOptions = a.getInt(R.styleable.CustomEditText_cet_imeOptions, 0);
        this.extraOption = a.getInt(R.styleable.CustomEditText_cet_type, 0);

        // init runs after all attributes are read because it applies them, and the TypedArray is
        // recycled only afterwards.
        this.init();
        a.recycle();
    }

    /**
     * A function to initialize
     */
    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Ignores attrs, so XML attributes reaching this constructor do not change the config.
        this.textColor = ContextCompat.getColor(context, R.color.textColorPrimary);
        this.hintColor = ContextCompat.getColor(context, R.color.gray);
        this.init();
    }

    /**
     * reset element to default ui
     */
    public void reset() {
        //******************** init default paddings ********************
        int defPaddingRight = (int) this.getResources().getDimension(R.dimen.editTextPaddingRight);
        int defPaddingLeft = (int) this.getResources().getDimension(R.dimen.editTextPaddingLeft);
        int defPaddingTop = (int) this.getResources().getDimension(R.dimen.editTextPaddingTop);
        int defPaddingBottom = (int) this.getResources().getDimension(R.dimen.editTextPaddingBottom);

        // Clears the message before fading it out, then returns to the light border and default
        // padding, undoing setError.
        this.binding.textView.setText("");
        AnimationUtils2.fadeOut(this.binding.textView);
        this.binding.editText.setBackgroundResource(R.drawable.border_full_light_radius);
        this.binding.editText.setPadding(defPaddingLeft, defPaddingTop, defPaddingRight, defPaddingBottom);
    }

    /**
     * return AppCompatEditText
     *
     * @return AppCompatEditText
     */
    public AppCompatEditText getEditText() {
        // Exposes the inner view for listeners or other settings; any filters added through it are
        // discarded by a later setMaxLength.
        return this.binding.editText;
    }

    /**
     * get input text
     *
     * @return string
     */
    public String getInput() {
        return this.binding.editText.getText().toString();
    }

    /**
     * get isInEditMode
     *
     * @return boolean
     */
    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    /**
     * set an error
     */
    public void setError(String errorText) {
        //******************** init default paddings ********************
        int defPaddingRight = (int) this.getResources().getDimension(R.dimen.editTextPaddingRight);
        int defPaddingLeft = (int) this.getResources().getDimension(R.dimen.editTextPaddingLeft);
        int defPaddingTop = (int) this.getResources().getDimension(R.dimen.editTextPaddingTop);
        int defPaddingBottom = (int) this.getResources().getDimension(R.dimen.editTextPaddingBottom);

        // The message is not stored in errorText. setInput later restores the light border but
        // leaves this text and its fade state alone; only reset clears both.
        this.binding.textView.setText(errorText);
        AnimationUtils2.fadeIn(this.binding.textView);
        this.binding.editText.setBackgroundResource(R.drawable.border_full_error_radius);
        this.binding.editText.setPadding(defPaddingLeft, defPaddingTop, defPaddingRight, defPaddingBottom);
    }

    /**
     * set input hint
     *
     * @param hint string
     */
    public void setHint(String hint) {
        // Also updates the hint field so it matches the view; init does not run again, so the
        // field is not read after construction.
        this.hint = hint;
        binding.editText.setHint(hint);
    }

    /**
     * set input text
     *
     * @param input string
     */
    public void setInput(String input) {
        //******************** init default paddings ********************
        int defPaddingRight = (int) this.getResources().getDimension(R.dimen.editTextPaddingRight);
        int defPaddingLeft = (int) this.getResources().getDimension(R.dimen.editTextPaddingLeft);
        int defPaddingTop = (int) this.getResources().getDimension(R.dimen.editTextPaddingTop);
        int defPaddingBottom = (int) this.getResources().getDimension(R.dimen.editTextPaddingBottom);

        // setText notifies any TextWatcher attached through getEditText.
        binding.editText.setText(input);
        this.binding.editText.setBackgroundResource(R.drawable.border_full_light_radius);
        this.binding.editText.setPadding(defPaddingLeft, defPaddingTop, defPaddingRight, defPaddingBottom);
    }

    /**
     * set input max length
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;

        // Replaces the whole filter array, dropping any other filters; text already longer than
        // maxLength is left as is because filters act only on later edits.
        this.binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
