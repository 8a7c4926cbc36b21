/*
 * Builds the support form screen and submits it through SupportPresenter. onCreateView inflates
 * the binding, then onSetupViews creates the presenter and calls onLoadData, which wires the
 * confirm button and one text watcher per field. A click validates all four fields and then
 * submits. The presenter reports back through showLoading, showError or showMessage, and each of
 * these first hides the loading view that onClick showed.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.Model.POJO.SupportMS;
import ir.bridatix.hamrahsabz.UI.Fragments.Support.presenter.SupportPresenter;
import ir.bridatix.hamrahsabz.Utils.FormValidator;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.databinding.SupportFragmentBinding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.alert.InternetWarningDialog;

public class SupportFragment extends BaseFragment implements SupportView {
    SupportFragmentBinding binding;
    SupportPresenter presenter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be assigned before onSetupViews runs, because onLoadData and the
        // watchers read its input fields.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_support, container, false);
        bindViews();
        onSetupViews();
        return binding.getRoot();
    }


    @Override
    public void onSetupViews() {
        super.onSetupViews();
        // The presenter is created here, ahead of onLoadData attaching the click listener, so
        // onClick never finds it null.
        presenter = new SupportPresenter(hostContext, this);
        showMode(2, getString(R.string.support));
        onLoadData();
    }

    @Override
    public void onLoadData() {
        super.onLoadData();
        confirmButton.setOnClickListener(this);

        attachTextWatcher(binding.messageInput.getEditText());
        attachTextWatcher(binding.nameInput.getEditText());
        attachTextWatcher(binding.phoneInput.getEditText());
        attachTextWatcher(binding.emailInput.getEditText());
    }


    /**
     * The presenter calls this when there is no connection, so it shows a warning dialog rather
     * than a spinner.
     */
    @Override
    public void showLoading() {
        hideLoading();
        new InternetWarningDialog(hostContext);
    }

    /**
     * Each field gets its own anonymous watcher. The watcher compares the captured editText
     * against the bound fields by reference to pick which rule applies.
     */
    public void attachTextWatcher(final AppCompatEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editText == binding.nameInput.getEditText()) {
                    // Once the name holds any non-blank text, the field's reset is called.
                    if (binding.nameInput.getInput().trim().length() > 0) {
                        binding.nameInput.reset();
                    }
                } else if (editText == binding.phoneInput.getEditText()) {
                    // Mobile numbers start with 0; focus moves on once all 11 digits are entered
                    if (binding.phoneInput.getInput().length() == 1) {
                        // If the first typed digit is not 0, e.g. "9", the field becomes "09" and
                        // the cursor moves to the end. Because the length is then 2, the
                        // setInput-triggered pass skips this branch.
                        if (!binding.phoneInput.getInput().startsWith("0")) {
                            binding.phoneInput.setInput("0" + binding.phoneInput.getInput());
                            binding.phoneInput.getEditText().setSelection(binding.phoneInput.getInput().length());
                        }
                    } else if (binding.phoneInput.getInput().trim().length() == 11 && binding.phoneInput.hasFocus()) {
                        binding.emailInput.requestFocus();
                    } else if (binding.phoneInput.getInput().trim().length() > 0) {
                        binding.phoneInput.reset();
                    }
                } else if (editText == binding.emailInput.getEditText()) {
                    // The email and message fields follow the name rule: they are reset once they
                    // contain non-blank text.
                    if (binding.emailInput.getInput().trim().length() > 0) {
                        binding.emailInput.reset();
                    }
                } else if (editText == binding.messageInput.getEditText()) {
                    if (binding.messageInput.getInput().trim().length() > 0) {
                        binding.messageInput.reset();
                    }
                }
            }
        });
    }

    @Override
    public void showError(String message) {
        hideLoading();
        new AlertView(hostContext, message, 0);
    }

    @Override
    public void showMessage(String message) {
        hideLoading();
        new AlertView(hostContext, message, 2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        AndroidUtils.hideKeyboard(getActivity());
            // Only a form that passes validation is submitted. showLoadingView runs first, and every
            // result path calls hideLoading.
            if (FormValidator.validateRegistrationForm(hostContext, binding.emailInput, binding.phoneInput, binding.messageInput, binding.nameInput)) {
                showLoadingView();
                // The raw, untrimmed inputs are passed in the order name, phone, email, message,
                // together with the host context.
                presenter.submit(new SupportMS(hostContext, binding.nameInput.getInput(), binding.phoneInput.getInput(), binding.emailInput.getInput(), binding.messageInput.getInput()));
            }
        }
    }
