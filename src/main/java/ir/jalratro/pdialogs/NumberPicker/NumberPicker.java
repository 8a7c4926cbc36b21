/*
 * A plus/minus counter widget that keeps an int between minValue and maxValue and shows it in
 * numberTv. A tap steps once, while a long press posts a runnable that steps again every 50 ms on
 * the shared handler until the finger is lifted or the touch is cancelled. Each step that changes
 * the value reports it to the listener when a position has been set.
 */
package ir.jalratro.pdialogs.NumberPicker;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import ir.jalratro.pdialogs.R;
import ir.jalratro.pdialogs.databinding.ViewNumberPickerBinding;

public class NumberPicker extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener, View.OnTouchListener {


    ViewNumberPickerBinding binding;


    int minValue;
    int maxValue;
    int defaultValue;
    String text = "";
    /**
     * -1 means no listener is registered; steps call the listener only when position differs from
     * it.
     */
    int position = -1;
    OnValueChangeListener valueChangeListener;
    int value = 1;
    Context context;

    private Handler handler = new Handler();
    private int repeatDelay = 50;
    // keeps incrementing while a button is held down
    private Runnable incrementRunnable = new Runnable() {
        @Override
        public void run() {
            increment();
            handler.postDelayed(incrementRunnable, repeatDelay);
        }
    };
    // keeps decrementing while a button is held down
    private Runnable decrementRunnable = new Runnable() {
        @Override
        public void run() {
            decrement();
            handler.postDelayed(decrementRunnable, repeatDelay);
        }
    };


    public NumberPicker(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor reads the XML bounds; the other two leave min, max and default at
        // 0, so the value starts at 0 and cannot step until the bounds are set.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.customAttrs);
        minValue = attributes.getInteger(R.styleable.customAttrs_minValue,1);
        maxValue= attributes.getInteger(R.styleable.customAttrs_maxValue,4);
        // With no attributes the range is 1 to 4 and the value starts at 1.
        defaultValue= attributes.getInteger(R.styleable.customAttrs_defaultValue,minValue);
        text = attributes.getString(R.styleable.customAttrs_text);
        this.context = context;
        initView();
        // release
        attributes.recycle();
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_number_picker, this, true);
        value = defaultValue;
        binding.numberTv.setText(String.valueOf(value));
        binding.titleTv.setText(text);
        binding.minusImgBtn.setOnClickListener(this);
        binding.minusImgBtn.setOnLongClickListener(this);
        binding.minusImgBtn.setOnTouchListener(this);
        binding.plusImgBtn.setOnClickListener(this);
        binding.plusImgBtn.setOnLongClickListener(this);
        binding.plusImgBtn.setOnTouchListener(this);
    }

    public void increment() {
        // Example with max 4: value 3 becomes 4 and is reported, while a further call leaves 4
        // unchanged.
        if (value + 1 <= maxValue) {
            value += 1;
            binding.numberTv.setText(String.valueOf(value));
            if (position != -1) valueChangeListener.onValueChange(position,getCount());
        } else {
            handler.removeCallbacks(incrementRunnable);
        }
    }

    /**
     * Writes the value without checking the bounds and without calling the listener.
     */
    public void setValue(int val){
        value=val;
        binding.numberTv.setText(String.valueOf(value));
    }

    public void setValueChangeListener(int position, OnValueChangeListener listener) {
        this.position = position;
        valueChangeListener = listener;
    }

    public void decrement() {
        if (value - 1 >= minValue) {
            value -= 1;
            binding.numberTv.setText(String.valueOf(value));
            if (position != -1) valueChangeListener.onValueChange(position,getCount());
        } else {
            handler.removeCallbacks(decrementRunnable);
        }
    }

    public int getCount() {
        return value;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.minusImgBtn) {
            // A tap steps once with the same bound checks as decrement and increment.
            if (value - 1 >= minValue) {
                value -= 1;
                binding.numberTv.setText(String.valueOf(value));
                if (position != -1) valueChangeListener.onValueChange(position,getCount());
            }
        } else if (id == R.id.plusImgBtn) {
            if (value + 1 <= maxValue) {
                value += 1;
                binding.numberTv.setText(String.valueOf(value));
                if (position != -1) valueChangeListener.onValueChange(position,getCount());
            }
        }

    }

    @Override
    public boolean onLongClick(View view) {
        int id = view.getId();
        if (id == R.id.minusImgBtn) {
            // The first step runs as soon as the handler processes the post; each run then reposts
            // itself 50 ms later.
            handler.post(decrementRunnable);
        } else if (id == R.id.plusImgBtn) {
            handler.post(incrementRunnable);
        }
        // The long press is consumed, so the release delivers no extra click.
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int id = view.getId();
        // Any view other than the plus button stops the decrement loop.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            if (id == R.id.plusImgBtn) {
                handler.removeCallbacks(incrementRunnable);
            } else {
                handler.removeCallbacks(decrementRunnable);
            }
        }
        // Returning false leaves the event to the button, so clicks and long clicks are still
        // delivered.
        return false;
    }


    /**
     * Affects only later steps; the current value is not clamped to the new bound.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
