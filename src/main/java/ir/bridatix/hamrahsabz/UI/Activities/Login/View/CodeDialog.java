/*
 * Dialog for entering a four-character code. Constructing it shows it at once. onCreate then
 * inflates the layout, sizes the window, registers a receiver that fills the code field from a
 * broadcast, and starts a two-minute resend countdown. The confirm button passes a full-length
 * code to LoginContract.submitCode and hides itself until stopLoading shows it again. The retry
 * link asks the listener to resend and restarts the countdown, and onStop unregisters the
 * receiver.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Login.View;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.DialogCodeOtpBinding;

import java.util.concurrent.TimeUnit;

class CodeDialog extends Dialog implements TextWatcher, View.OnClickListener {
    private DialogCodeOtpBinding binding;
    private Context context;
    private int width;
    private LoginContract listener;

    /**
     * Fills the code field from the "code" extra of broadcasts carrying the action registered in
     * onCreate.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            binding.codeEdt.setInput(intent.getStringExtra("code"));

        }
    };

    CodeDialog(Context context, int width, LoginContract listener) {
        super(context);
        this.context = context;
        this.width = width;
        this.listener = listener;
        // Calling show() here makes the framework run onCreate, so binding is set once the
        // constructor returns. stopLoading before that would find it null.
        show();
    }

    private void startCountdown() {
        binding.tryAgainTv.setVisibility(View.INVISIBLE);
        // Two minutes in one-second ticks; the retry link stays hidden until onFinish.
        new CountDownTimer(TimeUnit.MINUTES.toMillis(2), TimeUnit.SECONDS.toMillis(1)) {

            @Override
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes and leftover seconds. For example, 95000
                // ms gives 1 minute and 95 - 60 = 35 seconds, shown as "1 : 35".
                binding.countDownTv.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                binding.tryAgainTv.setVisibility(View.VISIBLE);
                binding.countDownTv.setText(context.getString(R.string.countDown));
            }
        }.start();
    }

    public void stopLoading() {
        binding.confirmACBtn.show();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (binding.codeEdt.getInput().trim().length() > 0) {
            binding.codeEdt.reset();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmACBtn:
                // Only input of exactly four characters is submitted. Hiding the button blocks a
                // second submit until LoginView's showMessage or showError calls stopLoading.
                if (binding.codeEdt.getInput().length() == 4) {
                    binding.confirmACBtn.hide();
                    listener.submitCode(binding.codeEdt.getInput());
                } else {
                    binding.codeEdt.setError("لطفا کد را کامل وارد نمایید");
                }
                break;
            case R.id.tryAgainTv:
                // triggerLogin clicks the login button again, resending the phone number, so the
                // countdown restarts alongside the new request.
                listener.triggerLogin();
                startCountdown();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_code_otp, null, true);
        setContentView(binding.getRoot());
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window is 90% of the width passed in (for example, 1080 px gives 972), and its
            // height wraps the content.
            getWindow().setLayout((int) (width * .9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SmsReceiver");
        // Registered with the context passed in; onStop unregisters it from that same context.
        context.registerReceiver(smsReceiver, filter);
        startCountdown();
        binding.codeEdt.getEditText().addTextChangedListener(this);
        binding.tryAgainTv.setOnClickListener(this);
        binding.confirmACBtn.setOnClickListener(this);
    }

    // unregisters the SMS receiver and stops loading once the dialog is dismissed
    @Override
    protected void onStop() {
        super.onStop();
        context.unregisterReceiver(smsReceiver);
        stopLoading();
    }
}
