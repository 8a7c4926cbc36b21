/*
 * Message dialog with up to two buttons whose visibility follows which button texts are non-empty.
 * The constructor turns null texts into empty strings and calls show(), so onCreate then inflates
 * the layout, sets the message and picks one of four button arrangements. A click on either button
 * runs its hook and dismisses the dialog. Subclasses can override onFirstButtonClick and
 * onSecondButtonClick, which by default only dismiss.
 */
package ir.jalratro.pdialogs.alert;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ir.jalratro.pdialogs.R;
import ir.jalratro.pdialogs.databinding.GeneralDialogBinding;

public class MessageDialog extends AppCompatDialog implements View.OnClickListener {

    private String message,firstButtonText,secondButtonText;

    public MessageDialog(Context context, String message, String firstButtonText, String secondButtonText) {
        super(context);
        this.message = message;
        // Null becomes "" so onCreate can test with isEmpty and needs no null checks.
        if (firstButtonText == null) {
            this.firstButtonText = "";
        } else {
            this.firstButtonText = firstButtonText;
        }
        if (secondButtonText == null) {
            this.secondButtonText = "";
        } else {
            this.secondButtonText = secondButtonText;
        }
        show();
    }

    public void onFirstButtonClick() {
        dismiss();
    }

    public void onSecondButtonClick() {
        dismiss();
    }

    /**
     * Compares view ids rather than view references; a click on any other view does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.firstBtn) {
            onFirstButtonClick();
            dismiss();
        } else if (v.getId() == R.id.secondBtn) {
            onSecondButtonClick();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GeneralDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_general, null, true);
        setContentView(binding.getRoot());
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        binding.messageText.setText(message);
        // Only with both texts set does the dialog stop being cancelable, so the user must pick a
        // button.
        if (firstButtonText.isEmpty() && secondButtonText.isEmpty()) {
            // Both texts empty: no buttons are shown, and the dialog stays cancelable so back can
            // close it.
            binding.firstButton.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.GONE);
            setCancelable(true);
        } else if (!firstButtonText.isEmpty() && secondButtonText.isEmpty()) {
            // Example: firstButtonText "OK" and secondButtonText null give only the first button,
            // labelled "OK".
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.firstButton.setText(firstButtonText);
            binding.secondButton.setVisibility(View.GONE);
            setCancelable(true);

        } else if (firstButtonText.isEmpty() && !secondButtonText.isEmpty()) {
            // Only the second text set: that button is shown alone with its label.
            binding.firstButton.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.secondButton.setText(secondButtonText);
            setCancelable(true);
        } else if (!firstButtonText.isEmpty() && !secondButtonText.isEmpty()) {
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.firstButton.setText(firstButtonText);
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.secondButton.setText(secondButtonText);
            setCancelable(false);
        }
    }
}
